/*
 * Reacts to a report request for the post shown in the activity. Loading only shows the progress
 * bar, and failure shows a toast. On success it shows the report-sent dialog and removes the
 * returned reaction from the post in four feed repositories. It then refreshes the feeds when the
 * report is flagged as spam and rebuilds the more menu in the reported state.
 */
package id.belvotra.social.view.detail_post

import android.view.View
import id.belvotra.social.R
import id.belvotra.social.models.post.reaction.ReportReaction
import app.feed.dao.SocialPostRepository.Companion.unlikePostQuietly
import app.mapping.ApiResult
import app.prefs.AppUtils.Companion.showShortToast

internal class ReportPostObserver(
    private val activity: DetailedPostActivity

) : (ApiResult<ReportReaction>) -> Unit {

    override fun invoke(apiResult: ApiResult<ReportReaction>) {
        val isLoading = (apiResult is ApiResult.Loading)
        activity.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        when (apiResult) {
            is ApiResult.Failure<*> -> {
                showShortToast(
                    activity,
                    activity.getString(R.string.report_post_failure_message)
                )
            }

            is ApiResult.Loading -> {
                /* Do nothing */
            }

            is ApiResult.Success -> {
                activity.reportSentDialog.showDialog()
                val postId = activity.postId
                val reactionId = apiResult.data.reactionId
                // The same post id and reaction id go to each of the four repositories, so every
                // feed the activity holds drops the reaction in the same way.
                activity.communityNewsFeedRepository.unlikePostQuietly(
                    postId,
                    reactionId
                )
                activity.communityTimelineFeedRepository.unlikePostQuietly(
                    postId,
                    reactionId
                )
                activity.newsFeedPostRepository.unlikePostQuietly(
                    postId,
                    reactionId
                )
                activity.userWallFeedRepository.unlikePostQuietly(
                    postId,
                    reactionId
                )
                // Spam reports also trigger a full feed refresh; reports that are not spam rely
                // only on the reaction removal above.
                if (apiResult.data.isSpam) {
                    activity.refreshFeedRepositories(activity.postId)
                }
                // These fields change before initializeMoreMenuActions so the rebuilt menu reads the new
                // report state.
                activity.isReported = true
                activity.reportReactionCount++
                activity.initializeMoreMenuActions()
            }
        }
    }
}
