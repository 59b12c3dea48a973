/*
 * Toggles the like on a post when its Epoxy model is clicked. The view model gets the post and the
 * direction of the change. An analytics event named for that direction is then sent with the post
 * id.
 */
package community.profile

import app.social.epoxy.PostViewModel
import com.airbnb.epoxy.OnModelClickListener
import id.belvotra.analytic.model.Event
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView
import id.belvotra.social.view.community_profile.CommunityProfileActivity

internal class PostLikeClickListener(private val activity: CommunityProfileActivity) : OnModelClickListener<PostViewModel, PostView> {
    override fun onClick(likeModel: PostViewModel, view: PostView, clickedView: android.view.View, position: Int) {
        val likeReactionId = likeModel.post.likeReactionId
        // No reaction yet means this click likes the post; otherwise it removes the like.
        val willLike = if (likeReactionId == null || likeReactionId.isBlank()) true else false
        activity.viewModel.setReaction(likeModel.post, willLike)
        // The event is tracked right after setReaction is called, whatever that call later
        // reports.
        activity.belvotraEventAnalytics.trackEvent(
            Event(
                if (willLike) "ContentPostLiked" else "ContentPostUnliked",
                mapOf("post_id" to likeModel.post.postId)
            )
        )
    }
}
