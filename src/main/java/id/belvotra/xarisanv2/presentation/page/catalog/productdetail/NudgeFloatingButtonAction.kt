/*
 * Click handler for the matchmaking floating button: opens the matchmaking home activity at its
 * onboarding route when an intent can be built, and logs a ClickMatchmakingButton event with the
 * given analytics params either way.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.content.Intent
import android.view.View
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import app.navigation2.createIntentIfClassExists

/**
 * Matchmaking Masuk Floating button click behavior
 */
internal class NudgeFloatingButtonAction(
    private val fragment: ProductDetailFragment,
    private val analyticsParams: Map<String, String>,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val matchmakingRoute: MsaNavigation.MatchMakingRoute = MsaNavigation.MatchMakingRoute.OnboardingZalvatro()

        // The intent may be null; then no activity is started, but the event below is still
        // tracked.
        val intent: Intent? = createIntentIfClassExists(
            className = "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity",
            packageName = MsaNavigation.packageName,
        )?.apply {
            putExtra("MATCHMAKING_ROUTE", matchmakingRoute)
            // The deep-link source extra is sent as an empty string.
            putExtra("MATCHMAKING_DEEPLINK_SRC", "")
        }

        intent?.let { fragment.startActivity(it) }

        // track event "ClickMatchmakingButton"
        fragment.eventTracker.trackEvent(Event(eventName = "ClickMatchmakingButton", eventProperties = analyticsParams))
    }
}
