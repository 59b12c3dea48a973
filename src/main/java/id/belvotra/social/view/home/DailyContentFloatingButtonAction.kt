/*
 * Click handler that opens the daily content dashboard with the reward popup turned off and an
 * empty deeplink source, then tracks the click.
 */
package id.belvotra.social.view.home

import android.view.View

import androidx.fragment.app.EventAndMoshiHelpers

import app.navigation2.createIntentIfClassExists

import id.belvotra.navigation.MsaNavigation

class DailyContentFloatingButtonAction(val activity: HomeActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // When createIntentIfClassExists returns null, no activity starts, but the analytics event
        // below is still tracked.
        createIntentIfClassExists(
            "id.belvotra.dailycontent.presentation.DailyContentDashboardActivity",
            MsaNavigation.packageName
        )?.also {
            it.putExtra("EXTRA_DAILYCONTENT_SHOULD_SHOW_REWARD_POPUP", false)
            it.putExtra("EXTRA_DAILYCONTENT_DEEPLINK_SRC", "")
        }?.let { activity.startActivity(it) }
        // Reports the click to analytics
        EventAndMoshiHelpers.trackEvent("DailyContentFloatingButtonClicked", null, 2, null, activity.belvotraEventAnalytics)
    }

}
