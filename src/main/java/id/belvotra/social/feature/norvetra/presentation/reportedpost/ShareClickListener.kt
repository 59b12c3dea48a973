/*
 * Handles a share click on a post in the reported-posts list. It takes the event type and text
 * from the shared original when there is one, opens the activity's share dialog in a coroutine,
 * and records a ContentPostShared analytics event keyed by post id.
 */
package id.belvotra.social.feature.norvetra.presentation.reportedpost

import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.OnModelClickListener
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView
import kotlinx.coroutines.launch

class ShareClickListener(
    private val activity: ReportedPostsActivity,
) : OnModelClickListener<PostViewModel, PostView> {
    override fun onClick(
        model: PostViewModel,
        view: PostView, clickedView: android.view.View, position: Int,
    ) {
        val feedData = model.post()
        // A reshare carries its original in sharedPostData; event and text come from that
        // original, falling back to the post itself.
        val eventName = (feedData.sharedPostData ?: feedData).event
        // A null event name is matched as the empty string, and a name with no matching entry
        // yields UNKNOWN.
        val event = AutoPostEvent.entries.find { it.value == (eventName ?: "") }
            ?: AutoPostEvent.UNKNOWN
        val text = (feedData.sharedPostData ?: feedData).textContent

        activity.run {
            lifecycleScope
                .launch {
                    showShareDialog(feedData, event, text)
                }
        }

        val d = mapOf("post_id" to feedData.postId)
        // launch returns without waiting for the dialog coroutine, so this event is tracked right
        // away.
        activity.eventAnalytics.trackEvent(Event("ContentPostShared", d))
    }
}
