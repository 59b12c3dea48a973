/*
 * Serves many screens with one View.OnClickListener: kind picks the branch, and target is cast to
 * the type that branch expects. A target whose type does not match its kind throws
 * ClassCastException only when clicked. Any kind outside 0 to 9 falls to the SearchVoucherActivity
 * branch. Only kind 0 passes the clicked view on.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import com.britefen.ymchat.YellowBotWebviewFragment
import app.dialog.BelvotraAlertDialog as ConfirmationDialog
import id.belvotra.autopost.presentation.createtemplate.CreateTemplateActivity
import id.belvotra.loginregister.presentation.otp.OtpChannelLimitActivity
import id.belvotra.mapansdk.ui.SdkStateView
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social.view.community_profile.CommunityProfileHeaderEpoxyView
import id.belvotra.social.view.home.viewholder.PointViewHolder
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity
import id.belvotra.social.view.post.CreatePostActivity
import id.belvotra.social.view.referral.WelcomeActivity
import id.belvotra.voucher.presentation.search.SearchVoucherActivity

class ClickDispatcher(val target : Any, val kind : Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind) {
            // Hands the fragment and the clicked view to the fragment class's static Y.
            0 -> { YellowBotWebviewFragment.Y(target as YellowBotWebviewFragment, v) }
            1 -> { val activity = target as CreateTemplateActivity; CreateTemplateActivity.DEFAULT_INDEX; activity.confirmationExitDialog.dismissDialog() }
            2 -> { OtpChannelLimitActivity.dispatchBackPressed(target as OtpChannelLimitActivity) }
            3 -> { (target as SdkStateView).onRetryCallback() }
            // Reports the header's current member count to its handler; with a null actionHandler
            // the click does nothing.
            4 -> { val headerView = target as CommunityProfileHeaderEpoxyView; CommunityProfileHeaderEpoxyView.DEFAULT_STYLE; headerView.actionHandler?.onMembersCountChanged(headerView.communityMembersCount) }
            // Lets any zero-argument function act as the click; its result is discarded.
            5 -> { (target as Function0<*>).invoke() }
            6 -> { val activity = target as OtherBriteRiaActivity; OtherBriteRiaActivity.DEFAULT_VALUE; activity.onBackPressed() }
            // Updates the shared selection with this activity's communityId before showing the
            // destination sheet.
            7 -> { val activity = target as CreatePostActivity; activity.communityListShareDataObserver.updateSelectedCommunity(activity.communityId); activity.postDestinationSheetDialog.show() }
            // Opens an implicit intent with action open.HomeActivity, limited to the navigation
            // package, then finishes this activity and those below it with the same affinity.
            8 -> { val activity = target as WelcomeActivity; activity.startActivity(Intent().setAction("open.HomeActivity").setPackage(MsaNavigation.packageName)); activity.finishAffinity() }
            // Cancels rather than dismisses, so any cancel listener on the dialog runs.
            9 -> { val dialog = target as ConfirmationDialog; dialog.dialog.cancel()}
            else -> {val activity = target as SearchVoucherActivity; SearchVoucherActivity.PLACEHOLDER; activity.onBackPressed()}
        }
    }
}
