package id.belvotra.social.view.community_profile

import com.airbnb.epoxy.OnModelClickListener
import app.social.epoxy.PostViewModel
import id.belvotra.analytic.model.Event
import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView

/**
 * handle when user clicked share icon at [PostView]
 *
 * @param activity instance of activity
 */
internal class CommunityProfileShareListener(
    private val activity: CommunityProfileActivity
) : OnModelClickListener<PostViewModel, PostView> {
    override fun onClick(model: PostViewModel, view: PostView, clickedView: android.view.View, position: Int) {
        activity.showShareDialog(model.post())
        activity.belvotraEventAnalytics.track(
            Event("ContentPostShared", mapOf("post_id" to model.post().id))
        )
    }
}
