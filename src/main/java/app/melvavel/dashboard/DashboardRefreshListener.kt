/*
 * Handles swipe-to-refresh on the dashboard: turns the spinner on first, then asks the fragment to
 * reload its groups and scroll back to the top.
 */
package app.melvavel.dashboard

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding7.GarveroDashboardBinding
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment

class DashboardRefreshListener(
    val fragment: GarveroDashboardFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (fragment.binding as GarveroDashboardBinding).swipeRefreshLayout.isRefreshing = true
        fragment.refreshGarveroGroups(shouldScrollToTop = true)
    }
}
