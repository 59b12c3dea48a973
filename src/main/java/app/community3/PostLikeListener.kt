/*
 * Toggles the like on a clicked post in an Epoxy list and records an analytics event for it. The
 * model must be a PostViewModel and the view a PostView, or the casts throw.
 */
package app.community3

import app.social.epoxy.PostViewModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.EpoxyModel
import id.belvotra.analytic.model.Event
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView
import id.belvotra.social.view.community.CommunityListsActivity

internal class PostLikeListener(
    private val activity: CommunityListsActivity
) : OnModelClickListener<EpoxyModel<*>, Any> {
    override fun onClick(model: EpoxyModel<*>, view: Any?, clickedView: android.view.View, position: Int) {
        model as PostViewModel
        view as PostView
        // A post without a like reaction gets liked, otherwise unliked.
        val isLike =
            model.post().likeReactionId.isNullOrBlank()
        // The same isLike value drives both the reaction and the event name, so a like always logs
        // ContentPostLiked and an unlike always logs ContentPostUnliked.
        activity.viewModel.setReaction(
            model.post(),
            like = isLike
        )
        activity.eventAnalytics.trackEvent(
            Event(
                eventName = if (isLike) "ContentPostLiked" else "ContentPostUnliked",
                eventProperties = mapOf<String, Any>(
                    "post_id" to model.post().postId
                )
            )
        )
    }
}
