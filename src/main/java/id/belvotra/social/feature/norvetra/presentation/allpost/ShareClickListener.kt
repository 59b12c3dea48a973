/*
 * Handles share clicks on posts in an Epoxy list by picking the post's data, preferring its shared
 * post. It then maps that data's event name to an AutoPostEvent and opens the share dialog in the
 * fragment's view lifecycle scope. Finally it records a ContentPostShared analytics event.
 */
package id.belvotra.social.feature.norvetra.presentation.allpost

import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.OnModelClickListener
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView
import kotlinx.coroutines.launch

internal class ShareClickListener(private val fragment: AllPostFeedsFragment) : OnModelClickListener<PostViewModel, PostView> {
    override fun onClick(model: PostViewModel, view: PostView?, clickedView: android.view.View, position: Int) {
        val item = model.post()
        // For a reshared post, the event and caption come from sharedPostData rather than the
        // wrapping post.
        val dataFromServer = item.sharedPostData ?: item
        val eventName = dataFromServer.event ?: ""
        // Event names without a matching constant fall back to UNKNOWN
        val event = AutoPostEvent::class.java.enumConstants
            ?.firstOrNull { it.value == eventName } ?: AutoPostEvent.UNKNOWN
        val caption: String = (item.sharedPostData ?: item).textContent

        // The dialog coroutine is cancelled if the fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            showShareDialog(fragment, item, event, caption)
        }

        // Tracking does not wait for the dialog, so it is recorded on every click.
        fragment.eventAnalytics.trackEvent(
            Event("ContentPostShared",
                mapOf("post_id" to item.postId)
            )
        )
    }
}
