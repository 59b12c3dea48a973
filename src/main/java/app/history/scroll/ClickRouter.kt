/*
 * Routes a View click to one action, chosen by an integer kind that is fixed at construction, so
 * one listener class can serve many screens. On each click, onClick casts the stored target to the
 * type that kind expects and then acts on it. The actions dismiss a dialog, navigate, reload, or
 * update state.
 */
package app.history.scroll

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.EventAndMoshiHelpers
import app.clipboard.Event
import app.dialog.BelvotraAlertDialog
import app.navigation2.createIntentIfClassExists
import id.belvotra.pribetix.presentation.TransactionHistoryActivity
import id.belvotra.mapanbalance.page.BelvotraBalanceFragment
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_review.presentation.createreview.CreateProductReviewActivity
import id.belvotra.profile.page.address.AddressFormFragment
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostsActivity
import id.belvotra.social.view.home.viewholder.PointViewHolder
import id.belvotra.social.view.search.SearchActivity
import id.belvotra.social2.presentation.createpost.CreateDiscussionActivity
import id.belvotra.social2.presentation.discussiondetail.epoxy.DiscussionDetailModel
import id.belvotra.ui.component.BelvotraEditTextComponent
import id.belvotra.ui.widget.story.StoryView

/**
 * The target must be the type that the kind's branch casts to. A mismatch throws
 * ClassCastException only on click, not at construction. Any kind outside 0 to 12 treats the
 * target as a BelvotraEditTextComponent.
 */
class ClickRouter(private val target: Any, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val r = target

        // kind is a val, so a given instance runs the same branch on every click.
        when (kind) {
            0 -> {
                val activity = r as TransactionHistoryActivity
                // Replaces the view model's selected period with a new Event holding 1.
                activity.transactionVm.selectedPeriod.value = Event(1)
            }
            1 -> {
                val marker = r as BelvotraBalanceFragment
                // If createIntentIfClassExists returns null, the safe calls skip both putExtra and
                // startActivity, so nothing is launched, but the tracking call below still runs.
                createIntentIfClassExists("id.belvotra.help.page.chatbot.ChatBotActivity", MsaNavigation.packageName)?.apply {
                    putExtra("KEY_CHAT_JOURNEY_SLUG", "journeySlugBelvotraBalance")
                }?.let(marker::startActivity)
                EventAndMoshiHelpers.trackEvent("SaldoBelvotraWithdrawClicked", null, 2, null, marker.presenter)
            }
            2 -> {
                val activity = r as CreateProductReviewActivity
                activity.confirmationDialog.dismissDialog()
            }
            3 -> {
                val fragment = r as AddressFormFragment
                fragment.confirmationDialog.dismissDialog()
            }
            4 -> {
                val activity = r as ReportedPostsActivity
                activity.onBackPressed()
            }
            5 -> {
                val dialog = r as BelvotraAlertDialog
                dialog.dismissDialog()
            }
            6 -> {
                val holder = r as PointViewHolder
                // A null listener makes this click do nothing.
                holder.listener?.hideProgress()
            }
            7 -> {
                // Lets any lambda that takes a View? act as the handler, and passes it the clicked
                // view, which may be null.
                val cb = r as (View?) -> Unit
                cb(v)
            }
            8 -> {
                val activity = r as SearchActivity
                activity.showCommunityTab()
            }
            9 -> {
                val activity = r as CreateDiscussionActivity
                // Kinds 2 and 3 only dismiss their confirmation dialog, while this kind also
                // finishes the activity after dismissing it.
                activity.confirmationDialog.dismissDialog()
                activity.finish()
            }
            10 -> {
                val model = r as DiscussionDetailModel
                model.listener.onReloadDiscussionDetail()
            }
            11 -> {
                val dialog = r as AlertDialog
                dialog.dismiss()
            }
            12 -> {
                val view = r as StoryView
                // Moves the story progress bar back to the previous item through the view's
                // binding.
                view.binding.storyProgressBar.previous()
            }
            else -> {
                val marker = r as BelvotraEditTextComponent
                marker.editText.setText("")
            }
        }
    }
}
