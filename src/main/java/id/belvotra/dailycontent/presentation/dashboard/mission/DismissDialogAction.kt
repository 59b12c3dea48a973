/*
 * Dismisses the given dialog when invoked, so it can serve as a click handler.
 */
package id.belvotra.dailycontent.presentation.dashboard.mission

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissDialogAction(private val dialog: AlertDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
