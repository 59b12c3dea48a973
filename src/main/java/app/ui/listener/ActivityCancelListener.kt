/*
 * When a dialog is cancelled, clears everything held by the activity's msaPrefManager; cancelling
 * does nothing else.
 */
package app.ui.listener

import android.content.DialogInterface
import id.belvotra.social.view.BaseNavigationActivity

class ActivityCancelListener(private val activity: BaseNavigationActivity)
    : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        activity.msaPrefManager.clearAll()
    }
}
