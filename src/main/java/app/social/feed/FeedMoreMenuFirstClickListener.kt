package app.social.feed

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.social.feature.norvetra.presentation.epoxy.FeedMoreMenuImpl

class FeedMoreMenuFirstClickListener(
    private val menu: FeedMoreMenuImpl
) : View.OnClickListener {
    /**
     * Only dismisses the delete dialog; the cast fails unless it is a BelvotraAlertDialog.
     */
    override fun onClick(v: View?) {
        menu.deletePostDialog.dismissDialog()

    }
}
