package id.belvotra.social.view.community

import com.airbnb.epoxy.OnModelClickListener
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import kotlin.jvm.internal.Ref
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView

/**
 * handle when user clicked share icon at [PostView]
 *
 * @param activity instance of activity
 */
internal class CommunityListShareListener(
    private val activity: CommunityListsActivity
) : OnModelClickListener<PostViewModel, PostView> {
    /**
     * Opens the share dialog, then logs "ContentPostShared" with the post id; the event is logged
     * on the tap, even if sharing is cancelled.
     */
    override fun onClick(model: PostViewModel, view: PostView, clickedView: android.view.View, position: Int) {
        // A reshare is shared under the original post's event and text.
        val original = model.post().sharedPostData ?: model.post()
        val event = AutoPostEvent.entries.find { it.value == (original.event ?: "") } ?: AutoPostEvent.UNKNOWN
        activity.showShareDialog(model.post(), event, Ref.ObjectRef<String>().apply { element = original.textContent })
        activity.eventAnalytics.trackEvent(
            Event("ContentPostShared", mapOf("post_id" to model.post().id))
        )
    }
}
