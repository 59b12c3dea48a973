/*
 * Lets one click handler serve two point screens. The fragment given at construction must match
 * kind, because each branch casts it before use.
 */
package app.point.listeners

import android.view.View
import app.util4.AppUtils
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xmapanpoint.presentation.dashboard.BelvotraPointDashboardFragment
import id.belvotra.xmapanpoint.presentation.history.param.BelvotraPointHistoryParam
import id.belvotra.xmapanpoint.presentation.reward.detail.RewardDetailFragment

class PointActionClickListener(private val f: BaseViewBindingFragment<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind 0 requires a BelvotraPointDashboardFragment and opens point history. Any other value
        // requires a RewardDetailFragment and dismisses its confirmation dialog.
        when (kind) {
            0 -> {
                val dashboard = (f as BelvotraPointDashboardFragment)
                val controller = AppUtils.findNavController(dashboard)
                // A new history action is built on each click. Both BelvotraPointHistoryParam
                // fields are set to the same "Point Home Page" text.
                controller.navigateSafe(ToBelvotraPointHistoryAction(BelvotraPointHistoryParam("Point Home Page", "Point Home Page")))
            }
            else -> ((f as RewardDetailFragment)).redeemConfirmationDialog.dismissDialog()
        }
    }
}
