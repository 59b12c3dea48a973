package social.feed

import com.airbnb.epoxy.f0_2
import com.airbnb.epoxy.s_2
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment

class PostLikeClickHandler(
    val fragment: ExplorePostFeedsFragment,
) : f0_2 {
    /**
     * The model must be a PostViewModel. The like state is read once, so the reaction sent and the
     * event name always agree.
     */
    override fun a(model: s_2, view: Any) {
        val model = model as PostViewModel

        val likeReactionId = model.post.likeReactionId
        // Without an existing reaction the click adds a like
        val isLikeAdd = likeReactionId == null || likeReactionId.isBlank()

        fragment.viewModel.setReaction(model.post, isLikeAdd)

        val eventName = if (isLikeAdd) "ContentPostLiked" else "ContentPostUnliked"

        fragment.eventAnalytics.trackEvent(
            Event(eventName, mapOf(
                "post_id" to model.post.postId
            ))
        )
    }

}
