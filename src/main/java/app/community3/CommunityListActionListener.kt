/*
 * Closes the activity's successDialogReportPost when the bound view is clicked; the clicked view
 * itself is not used.
 */
package app.community3

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.social.view.community.CommunityListsActivity

class CommunityListActionListener(private val activity: CommunityListsActivity) :
    View.OnClickListener {
    /**
     * Only dismisses the report-sent dialog.
     */
    override fun onClick(view: View) {
        activity.successDialogReportPost.dismissDialog()
    }
}
