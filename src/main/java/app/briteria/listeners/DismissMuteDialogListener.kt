/*
 * Closes the mute dialog on any click without starting any other action.
 */
package app.briteria.listeners

import android.view.View

import app.dialog.BelvotraAlertDialog

class DismissMuteDialogListener(
    val dialog: BelvotraAlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissDialog()
    }
}
