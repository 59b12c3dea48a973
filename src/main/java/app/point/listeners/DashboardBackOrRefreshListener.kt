package app.point.listeners

import android.view.View
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xmapanpoint.presentation.dashboard.BelvotraPointDashboardFragment
import id.belvotra.xmapanpoint.presentation.reward.detail.RewardDetailFragment

class DashboardBackOrRefreshListener(private val f: BaseViewBindingFragment<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // For kind 0 this reloads the point balance on a BelvotraPointDashboardFragment. Other kinds
        // go back from a RewardDetailFragment.
        when (kind) {
            0 -> {
                val dashboard = (f as BelvotraPointDashboardFragment)
                dashboard.belvotraPointDashboardViewModel.loadPointBalance()
            }
            else -> (f as RewardDetailFragment).activity?.onBackPressed()
        }
    }
}
