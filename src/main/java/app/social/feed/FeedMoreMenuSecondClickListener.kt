package app.social.feed

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.social.feature.norvetra.presentation.epoxy.FeedMoreMenuImpl

class FeedMoreMenuSecondClickListener(
    private val menu: FeedMoreMenuImpl
) : View.OnClickListener {
    /**
     * Only dismisses the ignore-report dialog; the same BelvotraAlertDialog cast applies.
     */
    override fun onClick(v: View?) {
        menu.ignoreReportDialog.dismissDialog()
    }
}
