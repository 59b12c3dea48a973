/*
 * One View.OnClickListener class serves many screens: the integer code picks a branch that casts
 * callback to the type that branch expects and runs one action on it, such as starting an
 * activity, dismissing a dialog, going back or showing the next image. The code and callback must
 * match, because a mismatched pair throws ClassCastException at click time. Any code without its
 * own branch treats callback as a no-argument function and invokes it.
 */
package app.ui.listeners2

import android.content.Intent
import android.view.View
import androidx.fragment.app.EventAndMoshiHelpers
import app.dialog.BelvotraAlertDialog
import app.navigation2.createIntentIfClassExists
import id.belvotra.pribetix.presentation.TransactionHistoryActivity
import id.belvotra.pribetix.presentation.summary.SummaryActivity
import id.belvotra.navigation.MsaNavigation
import id.belvotra.product_highlight.presentation.all_highlight.promo.PromoProductFragment
import id.belvotra.profile.page.address.AddressFormActivity
import id.belvotra.profile.page.address.AddressListActivity
import id.belvotra.referral.presentation.referralfragment.MyReferralFragment
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment
import id.belvotra.social.view.home.itemview.UserItemView
import id.belvotra.social.view.home.viewholder.PointViewHolder
import id.belvotra.social.view.notification.NotificationActivity
import id.belvotra.social.view.post.ImagePreviewActivity
import id.belvotra.social2.presentation.discussiondetail.epoxy.DiscussionReplyModel

/**
 * Shared click listener; [code] selects which action is run on [callback].
 */
class DispatchingClickListener(private val callback: Any, private val code: Int) :
    View.OnClickListener {
    /**
     * v is never read, so the action depends only on code and callback.
     */
    override fun onClick(v: View?) {
        when (code) {
            // Opens transaction history from the summary screen with an empty deeplink source
            // extra, then logs the click event.
            0 -> {
                with(callback as SummaryActivity) {
                    startActivity(
                        Intent(
                            this,
                            TransactionHistoryActivity::class.java
                        ).apply {
                            putExtra("EXTRA_DEEPLINK_SRC", "")
                        })
                    // Logs the analytics event for this click
                    EventAndMoshiHelpers.trackEvent("SummaryTransactionHistoryClicked", null, 2, null, belvotraEventAnalytics)
                }
            }
            // Dismisses the fragment's current alert dialog only if alertDialog holds one; a null
            // value does nothing.
            1 -> {
                with(callback as PromoProductFragment) {
                    alertDialog.value?.dismissDialog()
                }
            }
            // Codes 2, 3 and 9 all pass the click to the activity's back handling.
            2 -> {
                with(callback as AddressFormActivity) {
                    onBackPressed()
                }
            }
            3 -> {
                with(callback as AddressListActivity) {
                    onBackPressed()
                }
            }
            4 -> {
                with(callback as MyReferralFragment) {
                    copyReferralCode()
                }
            }
            5 -> {
                with(callback as AllPostFeedsFragment) {
                    hideLoading()
                }
            }
            6 -> {
                with(callback as BelvotraAlertDialog) {
                    dismissDialog()
                }
            }
            // Opens the leader profile screen by class name. createIntentIfClassExists may return
            // null, and when it does, the safe calls skip both the extra and the start, so nothing
            // opens.
            7 -> {
                val context = (callback as UserItemView).context

                val intent = createIntentIfClassExists(
                    className = "id.belvotra.social.view.leader_profile.BriteRiaActivity",
                    packageName = MsaNavigation.packageName
                )

                intent?.putExtra(
                    "DEEPLINK_SOURCE",
                    "Home - Avatar Icon"
                )

                intent?.let { context.startActivity(it) }
            }

            // Asks the holder's listener to reload home; this does nothing when listener is null.
            8 -> {
                with(callback as PointViewHolder) {
                    listener?.reloadHome()
                }
            }

            9 -> (callback as NotificationActivity).onBackPressed()

            10 -> {
                with(callback as ImagePreviewActivity) {
                    // Advances only while a next image exists: with 3 URLs, index 2 is the last
                    // one, so a click at index 2 changes nothing.
                    if (currentIndex < imageUrls.size - 1) {
                        currentIndex++
                        showImage(imageUrls[currentIndex])
                        updateNavigationButtons()
                    }
                }
            }
            // Works like code 7 but opens another leader's profile, passing the id of the bound
            // reply's owner.
            11 -> {
                with(callback as DiscussionReplyModel) {
                    val context = this.context

                    val intent = createIntentIfClassExists(
                        className = "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
                        packageName = MsaNavigation.packageName
                    )?.apply {
                        putExtra("EXTRA_OTHER_LEADER_ID", productReplyDiscussion.replyOwner.id)
                    }

                    // Sends an empty deeplink source, unlike the fixed source that code 7 sends.
                    intent?.putExtra(
                        "DEEPLINK_SOURCE",
                        ""
                    )

                    intent?.let { context.startActivity(it) }
                }
            }

            else -> (callback as () -> Unit).invoke()
        }
    }
}
