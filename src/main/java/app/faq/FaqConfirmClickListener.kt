/*
 * Click handler for a confirm button: it closes the alert dialog first, then runs the supplied
 * callback.
 */
package app.faq

import android.view.View
import app.dialog.BelvotraAlertDialog

class FaqConfirmClickListener(
    private val dialog: BelvotraAlertDialog,
    private val onButtonClick: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissDialog()
        onButtonClick.invoke()
    }
}
