/*
 * Switches the detail-post screen between loading, failure and content states based on ApiResult
 * values. Loading shows only the progress bar. Success hides the state view and progress bar,
 * shows the content and passes the data, which must be a Post, to setUpDetailData.
 */
package mention

import androidx.lifecycle.Observer
import id.belvotra.social.models.post.Post
import id.belvotra.social.view.detail_post.DetailedPostActivity
import app.mapping.ApiResult
import app.logging.ViewUtils

class ViewStateObserver<T>(val activity: DetailedPostActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // Null values and types other than the three ApiResult cases leave the screen unchanged.
        if (value != null) {
            when (value) {
                is ApiResult.Loading<*> -> {
                    ViewUtils.setVisible(activity.binding.progressBar, true)
                    ViewUtils.setVisible(activity.binding.stateView, false)
                    ViewUtils.setVisible(activity.binding.contentLayout, false)
                }
                is ApiResult.Failure<*> -> {
                    // The progress bar is left as it is here. onPostDetailFailed handles the
                    // failure display.
                    ViewUtils.setVisible(activity.binding.contentLayout, false)
                    // The throwable and response code go through unchanged, so the activity can
                    // choose the failure display.
                    activity.onPostDetailFailed(value.throwable, value.responseCode)

                }
                is ApiResult.Success<*> -> {
                    ViewUtils.setVisible(activity.binding.stateView, false)
                    ViewUtils.setVisible(activity.binding.contentLayout, true)
                    ViewUtils.setVisible(activity.binding.progressBar, false)
                    activity.setUpDetailData(value.data as Post)
                }
            }
        }
    }
}
