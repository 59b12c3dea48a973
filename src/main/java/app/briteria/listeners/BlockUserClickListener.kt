/*
 * Confirms blocking another user from a profile screen by asking the view model to block them,
 * then closing the dialog.
 */
package app.briteria.listeners

import android.view.View

import app.dialog.BelvotraAlertDialog
import id.belvotra.social.R
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity

class BlockUserClickListener(
    val activity: OtherBriteRiaActivity,
    val blockDialog: BelvotraAlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The localized message for a self-block is fetched here and passed along with the target
        // id.
        val throwableMessage = activity.getString(R.string.app_cannot_block_themself)
        activity.viewModel.blockUser(throwableMessage, activity.getOtherLeaderId())
        blockDialog.dismissDialog()
    }
}
