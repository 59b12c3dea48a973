package app.community3

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.social.view.community.CommunityListsActivity

class CommunityListActionListener(private val activity: CommunityListsActivity) :
    View.OnClickListener {
    /**
     * This cast throws if successDialog holds anything other than a BelvotraAlertDialog.
     */
    override fun onClick(view: View) {
        (activity.successDialog.value as BelvotraAlertDialog).dismissDialog()
    }
}
