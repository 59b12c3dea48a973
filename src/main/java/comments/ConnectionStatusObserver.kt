package comments

import androidx.lifecycle.Observer
import app.mapping.ApiResult
import id.belvotra.social.models.community.LeaderCommunityConnectionStatus
import id.belvotra.social.view.detail_post.DetailedPostActivity

/**
 * Keeps the detail screen's community connection status and shows the comment box to members
 * once the status has loaded. Loading and failure leave the screen as it is.
 */
class ConnectionStatusObserver(private val activity: DetailedPostActivity) :
    Observer<ApiResult<LeaderCommunityConnectionStatus>> {

    override fun onChanged(value: ApiResult<LeaderCommunityConnectionStatus>) {
        if (value is ApiResult.Success) {
            activity.communityConnectionStatus = value.data
            activity.updateCommentSection(value.data, true)
        }
    }
}
