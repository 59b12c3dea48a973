/*
 * Closes the block dialog on any click without starting any other action.
 */
package app.briteria.listeners

import android.view.View

import app.dialog.BelvotraAlertDialog

class DismissBlockDialogListener(
    val dialog: BelvotraAlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissDialog()
    }
}
