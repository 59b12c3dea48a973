/*
 * Routes clicks from many screens through one listener: the integer code fixed at construction
 * picks a branch, which casts the stored target to the type that branch expects and calls one
 * action on it. The code and the target must agree. A mismatch is not caught when the listener is
 * built but fails with a ClassCastException at click time. Codes 7 and 12 take plain functions, so
 * a caller can supply its own lambda instead of a screen object.
 */
package app.camera2

import android.view.View
import app.navigation2.createIntentIfClassExists
import app.binding4.AppTourSuggestionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.camera.presentation.CameraActivity
import id.belvotra.loginregister.presentation.otp.SmsVerificationActivityV2
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_highlight.presentation.all_highlight.promo.PromoProductFragment
import id.belvotra.profile.page.address.AddressFormActivity
import id.belvotra.referral.presentation.referralfragment.MyReferralFragment
import id.belvotra.social.view.home.itemview.UserItemView
import id.belvotra.social.view.home.viewholder.PointViewHolder
import id.belvotra.social.models.search.RecommendType
import id.belvotra.social.view.post.ImagePreviewActivity
import id.belvotra.social.view.referral.AppTourSuggestActivity
import id.belvotra.social.view.referral.RegisterActivity
import id.belvotra.social.view.search.SearchActivity
import id.belvotra.ui.organisms.ImageBannerWithBottomCtaView.UIState
import id.belvotra.ui.organisms.ImageBannerWithBottomCtaView.UIState.CtaState

/** Shared click listener; [type] selects which action runs on [target]. */
class MultiClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    /**
     * Any code outside 0 through 13 falls to the else branch, which expects a BottomSheetDialog.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> (target as CameraActivity).retake()
            1 -> (target as SmsVerificationActivityV2).onBackPressed()
            2 -> (target as PromoProductFragment).viewModel.getPromotionProducts(false)
            3 -> (target as AddressFormActivity).confirmationDialog.dismissDialog()
            4 -> (target as MyReferralFragment).shareReferral()
            5 -> {
                val context = (target as UserItemView).context
                // When no intent comes back, the safe calls below skip both the extra and the
                // launch, so the click does nothing.
                val intent = createIntentIfClassExists(
                    "id.belvotra.referral.presentation.MyReferralActivity",
                    MsaNavigation.packageName,
                )
                intent?.putExtra("DEEPLINK_SOURCE", "")
                intent?.let { context.startActivity(it) }
            }
            6 -> (target as PointViewHolder).listener?.openDrawer()
            // Code 7 hands the clicked view, possibly null, to the lambda, while code 12 calls its
            // lambda with no argument.
            7 -> (target as (View?) -> Unit).invoke(view)
            8 -> {
                val activity = target as ImagePreviewActivity
                // At index 0 nothing changes and the first image stays shown; from index 2, for
                // example, the index becomes 1 and image 1 is displayed.
                var index = activity.currentIndex
                // Step back to the previous image, if any
                if (index > 0) {
                    index--
                    activity.currentIndex = index
                    activity.showImage(activity.imageUrls[index])
                    // This runs after the index is stored, so the buttons reflect the new
                    // position.
                    activity.updateNavigationButtons()
                }
            }
            9 -> {
                val activity = target as AppTourSuggestActivity
                (activity.binding as AppTourSuggestionBinding).appTourGuide.visibility = View.GONE
                val model = activity.suggestionViewModel
                // A missing user id becomes an empty string, and the recommendation request still
                // runs.
                val userId = activity.compositeBinder.getUserId() ?: ""
                val recommendType = RecommendType.FRIEND
                model.getRecommendList(userId, recommendType)
                // This branch always requests friend recommendations and marks that type as shown,
                // after hiding the tour guide.
                activity.showRecommendType(recommendType)
            }
            10 -> (target as RegisterActivity).finish()
            11 -> (target as SearchActivity).finish()
            12 -> (target as () -> Unit).invoke()
            // This works only when the banner's CTA state is the visible-with-icon variant; any
            // other state fails the cast.
            13 -> ((target as UIState).ctaState as CtaState.VisibleWithIcon).onClick.invoke()
            else -> (target as BottomSheetDialog).dismiss()
        }
    }
}
