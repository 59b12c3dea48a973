/*
 * Handles share taps on post items for ExplorePostFeedsFragment. It opens the fragment's share
 * dialog and logs a ContentPostShared analytics event keyed by the clicked post's id.
 */
package id.belvotra.social.feature.norvetra.presentation.explore

import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.EpoxyModel
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ExplorePostShareListener(private val fragment: ExplorePostFeedsFragment) :
    OnModelClickListener<EpoxyModel<*>, PostView> {

    override fun onClick(model: EpoxyModel<*>, view: PostView?, clickedView: android.view.View, position: Int) {
        model as PostViewModel

        val borrowPost = model.post()

        // For a reshare, sharedPostData holds the original post, so the event type and text
        // content come from it. The dialog and analytics still receive the outer post.
        val finalPost = with(borrowPost) { sharedPostData ?: this }

        // the event type is matched on its value, falling back to UNKNOWN
        val event = AutoPostEvent.values().find { enum ->
            enum.value == (finalPost.event ?: "")
        } ?: AutoPostEvent.UNKNOWN

        val videoPath = Ref.ObjectRef<String>()
        videoPath.element = finalPost.textContent

        // Launching in the view lifecycle scope cancels the dialog call if the fragment's view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.showShareDialog(borrowPost, event, videoPath.element)
        }

        fragment.eventAnalytics.trackEvent(
            Event(
                "ContentPostShared",
                mapOf("post_id" to borrowPost.postId)
            )
        )
    }
}
