/*
 * Pull-to-refresh handler: it turns on the fragment's spinner, then asks the view model to reload
 * the daily collection.
 */
package id.belvotra.dailycontent.presentation.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DailyContentRefreshListener(private val fragment: DailyContentListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.swipeRefreshLayout.isRefreshing = true
        fragment.viewModel.getDailyCollection()
    }
}
