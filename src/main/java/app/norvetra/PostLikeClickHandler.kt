/*
 * Handles a click on a post's like control in the reported posts screen by toggling the reaction
 * through the activity's view model, then logging a liked or unliked analytics event with the post
 * id.
 */
package app.norvetra

import app.social.epoxy.PostViewModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.EpoxyModel
import id.belvotra.analytic.model.Event
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostsActivity

class PostLikeClickHandler(
    private val activity: ReportedPostsActivity
) : OnModelClickListener<EpoxyModel<*>, Any> {

    override fun onClick(model: EpoxyModel<*>, view: Any?, clickedView: android.view.View, position: Int) {
        val posModel = model as PostViewModel
        val posView = view as PostView
        // True when the post has no like reaction id yet, so this click adds a like; otherwise it
        // removes one.
        val liked = posModel.post().likeReactionId.isNullOrBlank()
        activity.viewModel.setReaction(
            posModel.post(),
            liked
        )
        activity.eventAnalytics.trackEvent(
            Event(
                eventName = if (liked) "ContentPostLiked" else "ContentPostUnliked",
                eventProperties = mapOf(
                    "post_id" to posModel.post().postId
                )
            )
        )
    }
}
