package app.melvavel.dashboard

import android.view.View
import dialog.AppAlertDialog

class ApplyClickListener(
    val action: AppAlertDialog
) : View.OnClickListener {
    /**
     * Every click only dismisses the dialog. The view argument is unused.
     */
    override fun onClick(v: View?) {
        action.dismissDialog()
    }
}
