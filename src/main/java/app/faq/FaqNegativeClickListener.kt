/*
 * Click handler for a dialog's negative button: it dismisses the alert dialog, then runs the
 * supplied negative-button callback.
 */
package app.faq

import android.view.View
import app.dialog.BelvotraAlertDialog

class FaqNegativeClickListener(
    private val dialog: BelvotraAlertDialog,
    private val onNegativeButtonClick: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissDialog()
        onNegativeButtonClick.invoke()
    }
}
