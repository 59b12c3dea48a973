/*
 * Confirms muting another user from a profile screen by asking the view model to mute them, then
 * closing the dialog.
 */
package app.briteria.listeners

import android.view.View

import app.dialog.BelvotraAlertDialog
import id.belvotra.social.R
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity

class MuteUserClickListener(
    val activity: OtherBriteRiaActivity,
    val muteDialog: BelvotraAlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The localized message for a self-mute is fetched here and passed along with the target
        // id.
        val throwableMessage = activity.getString(R.string.app_cannot_mute_themself)
        activity.viewModel.muteUser(throwableMessage, activity.getOtherLeaderId())
        muteDialog.dismissDialog()
    }
}
