/*
 * Forwards the end-of-list signal from the scroll listener to the community profile view model,
 * which loads the next feed page.
 */
package community.profile

import androidx.recyclerview.widget.RecyclerView
import app.click.EndlessScrollListener
import id.belvotra.social.view.community_profile.CommunityProfileActivity

internal class CommunityFeedScrollListener(
    layoutManager: RecyclerView.LayoutManager,
    private val activity: CommunityProfileActivity
) : EndlessScrollListener(layoutManager) {
    override fun onLoadMore() {
        activity.viewModel.loadMoreFeed()
    }
}
