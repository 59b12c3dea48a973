package id.belvotra.social.view.community_profile

import com.airbnb.epoxy.f0_2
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
) : f0_2<PostViewModel, PostView> {
    override fun a(model: PostViewModel, view: PostView) {
        activity.showShareDialog(model.post())
        activity.belvotraEventAnalytics.track(
            Event("ContentPostShared", mapOf("post_id" to model.post().id))
        )
    }
}
