/*
 * Forwards any click to the dashboard fragment's openIncomeAndBonusPage, whichever view was
 * clicked.
 */
package app.point.listeners

import android.view.View
import id.belvotra.xmapanpoint.presentation.dashboard.BelvotraPointDashboardFragment

class DashboardClickListener(
    private val dashboard: BelvotraPointDashboardFragment,
) : View.OnClickListener {

    override fun onClick(view: View?) = dashboard.run {
        openIncomeAndBonusPage()
    }
}
