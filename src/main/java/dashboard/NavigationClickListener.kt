package dashboard

import android.view.View
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.activity.MatchmakingDashboardActivity

/**
 * The dashboard toolbar's navigation icon: goes back through the dispatcher, so any registered
 * back callbacks run first.
 */
class NavigationClickListener(val activity: MatchmakingDashboardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
