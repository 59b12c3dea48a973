/*
 * Binds the share part of a post's action bar: the share count, an icon that shows whether the
 * current user shared the post, and a click handler that passes the share to feed navigation and
 * records an analytics event. A separate method refreshes the comment count on the same row.
 */
package id.belvotra.social.view.post.PostLiveData

import android.content.Context
import app.binding4.PostActionBarBinding
import app.jalvitor.FeedNavigation
import id.belvotra.analytic.model.Event
import id.belvotra.social.R
import id.belvotra.social.models.post.Post
import app.logging.ViewUtils.DebouncedClickListener
import analytics2.AnalyticsTracker
import com.bumptech.glide.RequestManager

class PostDataViewUtility(
    val context: Context,
    private val requestManager: RequestManager,
    private val belvotraEventAnalytics: AnalyticsTracker
) {
    fun setupShareDetails(post: Post, postReactionRowBinding: PostActionBarBinding, postActions: FeedNavigation?) {
        postReactionRowBinding.postShareCount.text = post.getShareCount()
        // The icon depends only on sharedByMe, and the count text is set in both cases.
        if (post.sharedByMe) {
            postReactionRowBinding.postShare.setImageResource(R.drawable.ic_post_share_filled)
        } else {
            postReactionRowBinding.postShare.setImageResource(R.drawable.ic_post_share)
        }

        postReactionRowBinding.postShare.setOnClickListener(
            DebouncedClickListener(600L) {
                // If postActions is null, no navigation happens, but the analytics event below is
                // still recorded.
                postActions?.onShareClick(
                    post.originalShareablePost(),
                    post
                )
                belvotraEventAnalytics.trackEvent(Event("ContentPostShared", mapOf("post_id" to post.postId)))
            }
        )
    }

    /** Shows the post's current comment count on its reaction row. */
    fun updateCommentCount(postReactionRowBinding: PostActionBarBinding, post: Post) {
        postReactionRowBinding.postCommentCount.text = post.getCommentCount()
    }
}
