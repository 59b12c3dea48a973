/*
 * Toggles a like on a post in an Epoxy list. It checks whether the post already has a like
 * reaction, asks the fragment's view model to add or remove it, and logs a matching analytics
 * event keyed by post id.
 */
package social.feed

import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.EpoxyModel
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.social.feature.norvetra.presentation.explore.ExplorePostFeedsFragment

class PostLikeClickHandler(
    val fragment: ExplorePostFeedsFragment,
) : OnModelClickListener<EpoxyModel<*>, Any> {
    override fun onClick(model: EpoxyModel<*>, view: Any, clickedView: android.view.View, position: Int) {
        // The cast assumes the handler is attached only to PostViewModel models; any other model
        // type throws.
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
