package incomesummary

import android.view.View
import app.dialog.BelvotraAlertDialog

/** The only button of an information dialog: closes it. */
class DialogActionListener(private val dialog: BelvotraAlertDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissDialog()
    }
}
