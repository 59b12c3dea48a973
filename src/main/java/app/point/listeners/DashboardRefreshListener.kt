/*
 * Reloads the reward list when the user pulls to refresh on the point dashboard. The point balance
 * is not reloaded here.
 */
package app.point.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.belvotra.xmapanpoint.presentation.dashboard.BelvotraPointDashboardFragment

class DashboardRefreshListener(private val f: BelvotraPointDashboardFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        f.belvotraPointDashboardViewModel.loadRewardsList()
    }
}
