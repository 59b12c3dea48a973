/*
 * Clicking the view only dismisses the confirmationDialog of the UndefinedTypeDialog passed in.
 */
package ui.dialog

import android.view.View
import id.belvotra.dailycontent.presentation.UndefinedTypeDialog

class ActionClickListener(
    val dialog: UndefinedTypeDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.confirmationDialog.dismissDialog()
    }
}
