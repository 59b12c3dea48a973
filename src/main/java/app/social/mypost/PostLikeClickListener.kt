/*
 * Toggles a post's like when its like control is tapped and records the matching analytics event.
 */
package app.social.mypost

import com.airbnb.epoxy.OnModelClickListener
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView
import id.belvotra.social.feature.norvetra.presentation.mypost.MyPostFeedsFragment

class PostLikeClickListener(private val fragment: MyPostFeedsFragment) :
    OnModelClickListener<PostViewModel, PostView> {
    override fun onClick(model: PostViewModel, postView: PostView, clickedView: android.view.View, position: Int) {
        val post = model.post
        // A null or blank likeReactionId means not yet liked, so this tap likes; e.g. "" gives
        // like = true and event ContentPostLiked, while any id gives an unlike.
        val like = post.likeReactionId.isNullOrBlank()
        fragment.viewModel.setReaction(post, like)
        fragment.eventAnalytics.trackEvent(
            Event(
                if (like) {
                    "ContentPostLiked"
                } else {
                    "ContentPostUnliked"
                },
                mapOf("post_id" to model.post.postId)
            )
        )
    }
}
