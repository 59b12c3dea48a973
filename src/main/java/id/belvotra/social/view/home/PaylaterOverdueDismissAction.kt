/*
 * Callback that sends an OverdueZenmeroPopUpDismissed analytics event, tagged with source
 * Homepage, through the activity's event tracker.
 */
package id.belvotra.social.view.home

import id.belvotra.analytic.model.Event

class PaylaterOverdueDismissAction(val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.belvotraEventAnalytics.trackEvent(
            Event(
                "OverdueZenmeroPopUpDismissed",
                mapOf("source" to "Homepage")
            )
        )
    }
}
