package app.productdetail

import android.view.View
import app.dialog.BelvotraAlertDialog as AppAlertDialog

/**
 * Click listener that dismisses its dialog whichever view is clicked.
 */
class DialogDismissListener(val dialog: AppAlertDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissDialog()
    }
}
