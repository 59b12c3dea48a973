/*
 * Dismisses the activity's success dialog on click and ignores the clicked view.
 */
package app.briteria.listeners

import android.view.View

import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity

class ShowOptionsDialogListener(
    val activity: OtherBriteRiaActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.successDialog.dismissDialog()
    }
}
