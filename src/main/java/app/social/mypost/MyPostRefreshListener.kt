/*
 * Bridges the swipe layout's refresh callback to the view model of the fragment it was built with;
 * all reloading happens in refreshFeeds.
 */
package app.social.mypost

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.belvotra.social.feature.norvetra.presentation.mypost.MyPostFeedsFragment

/**
 * Refreshes the feeds of [MyPostFeedsFragment] on pull-to-refresh.
 */
class MyPostRefreshListener(private val fragment: MyPostFeedsFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refreshFeeds()
    }
}
