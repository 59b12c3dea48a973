/*
 * Toggles the like on an Epoxy post model when it is clicked. It sends the new state to the
 * fragment's view model and logs a liked or unliked event tagged with the post id.
 */
package social.feed.listeners

import com.airbnb.epoxy.OnModelClickListener
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView

class PostLikeClickListener(
    private val fragment: AllPostFeedsFragment
) : OnModelClickListener<PostViewModel, PostView> {

    override fun onClick(model: PostViewModel, targetView: PostView?, clickedView: android.view.View, position: Int) {
        // A null or blank likeReactionId means the post is not yet liked. For example, null gives
        // like = true and ContentPostLiked, while a non-blank id gives false and
        // ContentPostUnliked.
        val like = model.post().likeReactionId.isNullOrBlank()
        fragment.viewModel.setReaction(model.post(), like)
        val eventAction = if (like) {
            "ContentPostLiked"
        } else {
            "ContentPostUnliked"
        }
        fragment.eventAnalytics.trackEvent(
            Event(eventAction, mapOf("post_id" to model.post().postId))
        )
    }
}
