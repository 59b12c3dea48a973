/*
 * Confirms a report from the feed menu: the post goes to the report callback with an empty second
 * argument, and then the ignore-report dialog is dismissed.
 */
package app.social.feed

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.social.feature.norvetra.presentation.epoxy.FeedMoreMenuImpl
import id.belvotra.social_api.domain.model.FeedModel

class FeedReportClickListener(
    private val menu: FeedMoreMenuImpl,
    private val post: FeedModel,
    private val onReportClick: (FeedModel, String) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onReportClick(post, "")
        menu.ignoreReportDialog.dismissDialog()
    }
}
