/*
 * Click handler that opens the matchmaking home activity at the onboarding route, if that class
 * resolves, and then logs a click event.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.view.View
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import app.navigation2.createIntentIfClassExists

/**
 * eventParams comes from the caller and is sent unchanged as the event properties.
 */
internal class MatchMakingClickListener(
    private val fragment: GarveroDashboardFragment,
    private val eventParams: Map<String, String>
) : (View) -> Unit by {
    // Open zalvatro
    val route = MsaNavigation.MatchMakingRoute.OnboardingZalvatro()
    /**
     * A null intent skips the launch, but the tracking below still runs.
     */
    createIntentIfClassExists(
        "id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity",
        MsaNavigation.packageName
    )?.apply {
        // The route object is passed as an extra for the activity to read.
        putExtra("MATCHMAKING_ROUTE", route)
        putExtra("MATCHMAKING_DEEPLINK_SRC", "")
    }?.let { fragment.startActivity(it) }

    // Track
    fragment.belvotraEventAnalytics.trackEvent(
        Event(
            eventName = "ClickMatchmakingButton",
            eventProperties = eventParams
        )
    )
}
