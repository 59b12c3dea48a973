package app.point.listeners

import android.view.View
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xmapanpoint.presentation.dashboard.BelvotraPointDashboardFragment
import id.belvotra.xmapanpoint.presentation.reward.detail.RewardDetailFragment

class BackPressClickListener(private val f: BaseViewBindingFragment<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind selects the fragment type: 0 expects BelvotraPointDashboardFragment and anything else
        // RewardDetailFragment. A mismatch throws ClassCastException.
        when (kind) {
            0 -> ((f as BelvotraPointDashboardFragment)).activity?.onBackPressed()
            else -> ((f as RewardDetailFragment)).activity?.onBackPressed()
        }
    }
}
