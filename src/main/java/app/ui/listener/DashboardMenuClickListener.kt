/*
 * Every menu item click is passed to the activity's handleRefreshBack along with its swipe refresh
 * layout. Its result says whether the click was consumed.
 */
package app.ui.listener

import android.view.MenuItem
import id.belvotra.social.view.DashboardNavigation

class DashboardMenuClickListener(private val activity: DashboardNavigation)
    : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return activity.handleRefreshBack(activity.getSwipeRefreshLayout())
    }
}
