/*
 * Opens the leave-community confirmation when the menu entry is tapped. It first hides the context
 * menu, then builds a BelvotraAlertDialog with Leave and Cancel actions. Leave is wired to
 * LeaveCommunityConfirmListener, which does the actual leave. Cancel only dismisses the dialog. No
 * network call happens here.
 */
package community.profile

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.social.R
import id.belvotra.social.models.ConfirmationMessage
import id.belvotra.social.view.community_profile.CommunityProfileActivity
import app.briteria.listeners.DismissBlockDialogListener as DismissClickListener

internal class LeaveCommunityClickListener(
    private val activity: CommunityProfileActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.contextMenuDialog.hide()

        // canJoin true selects the public-community wording and false the private-community
        // wording. Each branch reads both a main and a sub message.
        val message = if (activity.communityConnectionStatus.canJoin) {
            ConfirmationMessage(
                activity.getString(R.string.disjoin_public_community_confirmation),
                activity.getString(R.string.disjoin_public_community_confirmation_sub_message)
            )
        } else {
            ConfirmationMessage(
                activity.getString(R.string.disjoin_private_community_confirmation),
                activity.getString(R.string.disjoin_private_community_confirmation_sub_message)
            )
        }
        val acceptString = activity.getString(R.string.leave)
        val rejectString = activity.getString(R.string.cancel)
        val dialog = BelvotraAlertDialog(activity, true)
        dialog.setTitleText(message.mainMessage)
        // A sub-message that is empty or only whitespace hides the subtitle row. The guard below
        // then skips setting its text.
        dialog.setSubtitleVisible(!message.subMessage.isBlank())
        if (!message.subMessage.isBlank()) {
            dialog.setSubtitle(message.subMessage)
        }
        dialog.hideImage()
        dialog.setActionText(acceptString)
        dialog.setNegativeText(rejectString)
        dialog.setNegativeVisible(true)
        // The same dialog instance goes to both listeners so each can dismiss it.
        dialog.setActionClickListener(
            LeaveCommunityConfirmListener(
                dialog,
                activity
            )
        )
        dialog.setNegativeClickListener(
            DismissClickListener(
                dialog
            )
        )
        dialog.showDialog()
    }
}
