/*
 * Closes the given dialog on any click by calling its dismissDialog; the clicked view is ignored.
 */
package app.melvavel.dashboard

import android.view.View
import app.dialog.BelvotraAlertDialog

class ApplyClickListener(
    val action: BelvotraAlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        action.dismissDialog()
    }
}
