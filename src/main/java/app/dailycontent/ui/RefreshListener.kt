/*
 * Swipe-to-refresh listener that asks the dashboard fragment to load its daily data again on each
 * pull.
 */
package app.dailycontent.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.belvotra.dailycontent.presentation.dashboard.DailyContentDashboardFragment

class RefreshListener(val fragment: DailyContentDashboardFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadDailyData()
    }
}
