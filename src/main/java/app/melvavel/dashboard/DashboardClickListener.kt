package app.melvavel.dashboard

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment

class DashboardClickListener(
    val target: View.OnCreateContextMenuListener,
    val op: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Op 0 expects a BelvotraAlertDialog and dismisses it. Any other op expects the fragment and
        // goes back, or does nothing when it has no activity.
        if (op != 0) {
            val fragment = target as GarveroDashboardFragment
            fragment.activity?.onBackPressed()
            return
        }
        val action = target as BelvotraAlertDialog
        action.dismissDialog()
    }
}
