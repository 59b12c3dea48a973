/*
 * On click, opens the store through MsaNavigation using the dialog's context, then dismisses the
 * dialog's confirmationDialog.
 */
package ui.dialog

import android.view.View
import id.belvotra.dailycontent.presentation.UndefinedTypeDialog
import id.belvotra.navigation.MsaNavigation

class NavigateClickListener(
    val dialog: UndefinedTypeDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        MsaNavigation.openPlayStore(dialog.context)
        dialog.confirmationDialog.dismissDialog()
    }
}
