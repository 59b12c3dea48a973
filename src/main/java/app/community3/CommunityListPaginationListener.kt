/*
 * Asks the activity's view model for more feed each time EndlessScrollListener, watching the given
 * layout manager, calls onLoadMore.
 */
package app.community3

import androidx.recyclerview.widget.RecyclerView
import app.click.EndlessScrollListener
import id.belvotra.social.view.community.CommunityListsActivity

class CommunityListPaginationListener(
    layoutManager: RecyclerView.LayoutManager,
    val activity: CommunityListsActivity
) : EndlessScrollListener(layoutManager) {
    override fun onLoadMore() {
        activity.viewModel.loadMoreFeed()
    }
}
