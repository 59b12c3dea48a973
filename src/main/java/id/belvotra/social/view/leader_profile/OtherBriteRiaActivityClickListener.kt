/*
 * Handles clicks on posts in the activity's Epoxy list. It resolves the post's auto-post event,
 * opens a share dialog in the activity's lifecycle scope and logs a "ContentPostShared" analytics
 * event.
 */
package id.belvotra.social.view.leader_profile

import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.OnModelClickListener
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView
import id.belvotra.social_api.domain.model.FeedModel
import kotlinx.coroutines.launch

class OtherBriteRiaActivityClickListener(private val activity: OtherBriteRiaActivity) :
    OnModelClickListener<PostViewModel, PostView> {

    override fun onClick(
        model: PostViewModel,
        view: PostView, clickedView: android.view.View, position: Int
    ) {
        val post: FeedModel = model.post()
        // A shared post takes its event and text from the original post.
        val eventValue = (post.sharedPostData ?: post).event ?: ""
        // Scans the enum constants for a matching value; an empty or unmatched event falls back to
        // UNKNOWN.
        val autoPostEvent = AutoPostEvent::class.java.enumConstants
            ?.firstOrNull { it.value == eventValue } ?: AutoPostEvent.UNKNOWN
        var shareText = (post.sharedPostData ?: post).textContent
        // The dialog runs in a coroutine tied to the activity's lifecycle, so the tracking call
        // below runs without waiting for it.
        activity.lifecycleScope.launch {
            showShareDialog(activity, post, autoPostEvent, shareText)
        }

        activity.getEventAnalytics().trackEvent(
            Event(
                "ContentPostShared",
                mapOf("post_id" to model.post().postId)
            )
        )


    }
}
