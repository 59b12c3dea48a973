/*
 * Forwards swipe-to-refresh gestures to the activity, which reloads its own data through
 * refreshData.
 */
package app.briteria.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import id.belvotra.social.view.leader_profile.BriteRiaActivity

class BriteRiaRefreshListener(
    val activity: BriteRiaActivity
): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.refreshData()
    }
}
