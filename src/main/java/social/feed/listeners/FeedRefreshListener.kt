/*
 * Passes a swipe-to-refresh gesture on to the fragment's view model by calling refreshFeeds.
 */
package social.feed.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.belvotra.social.feature.norvetra.presentation.allpost.AllPostFeedsFragment

class FeedRefreshListener(
    private val fragment: AllPostFeedsFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.refreshFeeds()
    }
}
