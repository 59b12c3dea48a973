/*
 * Toggles the reaction on a clicked feed post and records an analytics event that names which way
 * it went.
 */
package app.briteria.listeners

import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.EpoxyModel

import id.belvotra.analytic.model.Event
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity
import app.social.epoxy.PostViewModel

class PostLikeCallback(val activity: OtherBriteRiaActivity) : OnModelClickListener<EpoxyModel<*>, Any> {
    override fun onClick(model: EpoxyModel<*>, view: Any?, clickedView: android.view.View, position: Int) {
        // The model must be a PostViewModel, or this cast throws ClassCastException.
        val postModel = model as PostViewModel
        val likeView = view as PostView?
        // No current reaction means this click is a like.
        val like = postModel.post().likeReactionId.isNullOrBlank()
        activity.viewModel.setReaction(postModel.post(), like)
        // The event name follows the same like flag that was sent to setReaction.
        val event = if (like) "ContentPostLiked" else "ContentPostUnliked"
        activity.eventAnalytics.trackEvent(
            Event(
                event,
                mapOf("post_id" to postModel.post().id)
            )
        )
    }
}
