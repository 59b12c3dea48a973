/*
 * Performs one screen action per click, chosen by viewId and applied to target. Each branch casts
 * target to the one activity or holder type it expects, so a target of any other type for that
 * viewId throws ClassCastException at click time. Several branches just go back or finish the
 * screen, while others launch an intent, open a dialog or hide progress through a listener. The
 * private companion holds the longer actions.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import id.belvotra.campaign.galdevio.presentation.CampaignActivity
import id.belvotra.catalogui.presenter.homepage.CatalogHomePageActivity
import id.belvotra.frauddetection.page.idcard.KycIdCardActivity
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_review.presentation.createreview.CreateProductReviewActivity
import id.belvotra.product_review.presentation.reviewdetail.ProductReviewDetailActivity
import id.belvotra.social.view.community.CommunityListsActivity
import id.belvotra.social.view.home.viewholder.PointViewHolder
import id.belvotra.social.view.search.ExploreActivity
import id.belvotra.social2.presentation.createpost.CreateDiscussionActivity
import id.belvotra.socialproduct.presentation.galleryslider.ReviewGallerySliderActivity

import app.navigation2.createIntentIfClassExists

import app.ui.bindings.KycIdCardClickListener

// viewId selects which screen action this listener performs on target
class ClickHandler(
  @JvmField val target: Any,
  @JvmField val viewId: Int
): View.OnClickListener {

  /**
   * For example, viewId 2 with a KycIdCardActivity target shows the ID-card dialog. Any viewId
   * outside 0 to 8, such as 9 or -1, reaches the else branch and expects a
   * ReviewGallerySliderActivity.
   */
  override fun onClick(v: View) {
    when (viewId) {
      0 -> {
        val activity = target as CampaignActivity
        campaignBack(activity)
      }
      1 -> {
        val activity = target as CatalogHomePageActivity
        catalogSearch(activity)
      }
      2 -> {
        val activity = target as KycIdCardActivity
        idCardAddLater(activity)
      }
      3 -> {
        val activity = target as CreateProductReviewActivity
        createProductReviewBack(activity)
      }
      4 -> {
        val activity = target as ProductReviewDetailActivity
        prodReviewBack(activity)
      }
      5 -> {
        val activity = target as CommunityListsActivity
        activity.onBackPressed()
      }
      6 -> {
        val viewHolder = target as PointViewHolder
        // A null listener makes this click do nothing.
        viewHolder.listener?.hideProgress()
      }
      7 -> {
        val activity = target as ExploreActivity
        openFacebookGroup(activity)
      }
      8 -> {
        val activity = target as CreateDiscussionActivity
        activity.onBackPressed()
      }
      else -> {
        val activity = target as ReviewGallerySliderActivity
        activity.onBackPressed()
      }
    }
  }

  private companion object {
    fun campaignBack(activity: CampaignActivity) {
      activity.finish()
    }

    fun catalogSearch(context: Context) {
      // This yields null when the class is not available in the given package, and the safe call
      // and the null check below then turn the click into a no-op.
      val msaIntent = createIntentIfClassExists(
        className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
        packageName = MsaNavigation.packageName
      )
      // The cast selects the Parcelable overload of putExtra for the entry point value.
      msaIntent?.putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.SEARCH_PRODUCT as android.os.Parcelable)
      if (msaIntent != null) {
        context.startActivity(msaIntent)
      }
    }

    fun idCardAddLater(native: KycIdCardActivity) {
      val dialog = native.submitIdCardDialog
      // The action listener is attached before the dialog is shown so that the dialog's action is
      // handled. Each click replaces it with a new listener bound to the same activity.
      dialog.setActionClickListener(KycIdCardClickListener(native))
      dialog.showDialog()
    }

    fun createProductReviewBack(activity: CreateProductReviewActivity) {
      // Unlike the other back branches, this calls the activity's callSuperOnBackPressed instead
      // of onBackPressed.
      activity.callSuperOnBackPressed()
    }

    fun prodReviewBack(activity: ProductReviewDetailActivity) {
      activity.onBackPressed()
    }

    fun openFacebookGroup(context: Context) {
      // Opens the fixed community address with ACTION_VIEW and leaves the choice of handling app
      // to the system.
      val targetIntent = Intent(
        Intent.ACTION_VIEW, Uri.parse("https://groups.example/community/")
      )
      context.startActivity(targetIntent)
    }
  }
}
