/*
 * Pushes a list state's load-more state into the fragment's load-more adapter. The state must be a
 * ShowListState, and a null load-more state leaves the adapter untouched.
 */
package app.melvavel.dashboard

import id.belvotra.ui.widget.recyclerview.DefaultLoadMoreListAdapter
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment

class DashboardStateRunnable(
    val fragment: GarveroDashboardFragment,
    val state: DashboardListState
) : Runnable {
    override fun run() {
        val loadMoreState = (state as DashboardListState.ShowListState).loadMoreState ?: return
        (fragment.loadMoreAdapter.value as DefaultLoadMoreListAdapter).submitState(loadMoreState)
    }
}
