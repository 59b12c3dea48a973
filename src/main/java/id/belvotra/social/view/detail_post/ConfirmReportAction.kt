/*
 * Handles a submitted report reason. A blank or whitespace-only reason only shows a toast asking
 * the user to choose one. Any other reason is first logged as a ReportPostClicked analytics event
 * and then sent to the view model as a report.
 */
package id.belvotra.social.view.detail_post

import app.prefs.AppUtils
import id.belvotra.analytic.model.Event
import id.belvotra.social.R
import id.belvotra.social.models.post.reaction.ReportPostInfo

class ConfirmReportAction(private val activity: DetailedPostActivity) : (String) -> Unit {
    override fun invoke(reportReason: String) {
        if (reportReason.isBlank()) {
            AppUtils.showShortToast(
                activity,
                activity.getString(R.string.social2_please_choose_reporting_reason)
            )
        } else {
            activity.belvotraEventAnalytics.trackEvent(
                Event(
                    eventName = "ReportPostClicked",
                    eventProperties = mapOf(
                        "content_post_id" to activity.postId,
                        "current_page" to "Content details page"
                    )
                )
            )
            activity.viewModel.reportPost(
                ReportPostInfo(
                    userId = activity.msaPrefManager.getUserId() ?: "",
                    postId = activity.postId,
                    postUserId = activity.postUserId,
                    briteRia = activity.briteRia,
                    reason = reportReason,
                )
            )
        }
    }
}
