/*
 * Click handler that logs an analytics event and then opens the shared view model's info URL in a
 * web view activity, if that activity class can be resolved.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.view.View
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import app.navigation2.createIntentIfClassExists

/**
 * Opens garvero information.
 */
internal class GarveroInfoClickListener(
    private val fragment: GarveroDashboardFragment
) : (View) -> Unit by {
    /**
     * Tracking runs first, so the click is logged even when no intent is created.
     */
    fragment.belvotraEventAnalytics.trackEvent(
        Event(
            eventName = "GarveroInformationClicked",
            eventProperties = mapOf("source" to "Garvero home page")
        )
    )
    val url = fragment.sharedViewModel.garveroInfoUrl
    /**
     * A null result skips the putExtra and the activity start, so the tap only logs the event.
     */
    createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)?.apply {
        putExtra("ParamUrl", url)
    }?.let { fragment.startActivity(it) }
}
