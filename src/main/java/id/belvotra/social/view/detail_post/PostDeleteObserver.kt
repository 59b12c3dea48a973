/*
 * Reacts to each state of a post-deletion request. The progress bar is visible only while loading,
 * and a failure shows a toast. On success it shows a toast, refreshes the feed repositories for
 * this post, sets result code 203 with the post id and closes the screen.
 */
package id.belvotra.social.view.detail_post

import android.view.View
import id.belvotra.social.R
import app.mapping.ApiResult
import app.prefs.AppUtils.Companion.showShortToast

internal class PostDeleteObserver(
    private val activity: DetailedPostActivity

) : (ApiResult<Any?>) -> Unit {

    override fun invoke(apiResult: ApiResult<Any?>) {
        val isLoading = (apiResult is ApiResult.Loading)
        activity.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (apiResult is ApiResult.Failure<*>) {
            showShortToast(
                activity,
                activity.getString(R.string.delete_post_failure_message)
            )
        } else {
            if (!isLoading && apiResult is ApiResult.Success) {
                showShortToast(
                    activity,
                    activity.getString(R.string.delete_post_success_message)
                )
                activity.refreshFeedRepositories(activity.postId)
                activity.setResultWithPostId(203)
                activity.finish()
            }
        }
    }

}
