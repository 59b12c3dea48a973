/*
 * Reacts to a request that withdraws a report on the post. Loading shows the progress bar, and
 * failure shows a toast. On success it shows a toast, updates the reported-posts feed repository
 * for the post, lowers the report count and rebuilds the more menu.
 */
package id.belvotra.social.view.detail_post

import android.view.View
import id.belvotra.social.R
import app.feed.dao.SocialPostRepository.Companion.reportPostQuietly
import app.mapping.ApiResult
import app.prefs.AppUtils.Companion.showShortToast

internal class UnreportPostObserver(
    private val activity: DetailedPostActivity
) : (ApiResult<Any?>) -> Unit {

    override fun invoke(apiResult: ApiResult<Any?>) {
        val isLoading = (apiResult is ApiResult.Loading)
        activity.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (apiResult is ApiResult.Failure<*>) {
            showShortToast(
                activity,
                activity.getString(R.string.unreport_post_failure_message)
            )
        } else {
            if (!isLoading && apiResult is ApiResult.Success) {
                showShortToast(
                    activity,
                    activity.getString(R.string.unreport_post_success_message)
                )
                activity.reportedPostsFeedRepository.reportPostQuietly(
                    activity.postId
                )

                // The count is clamped at zero: 2 becomes 1, but 0 would become -1 and is reset to
                // 0.
                activity.reportReactionCount--
                if (activity.reportReactionCount < 0) {
                    activity.reportReactionCount = 0
                }
                activity.initializeMoreMenuActions()
            }
        }
    }

}
