package app.analytics.insider

import analytics2.AnalyticsTracker
import app.analytics.Analytics
import id.belvotra.analytic.model.Event
import id.belvotra.analytic.model.InsiderBelvotraEvent
import id.belvotra.analytic.model.BelvotraEvent

class InsiderEventTracker(private val insiderSDKHelper: Analytics) : AnalyticsTracker {

    override fun trackScreen(screenName: String?) {
    }

    override fun trackEvent(event: BelvotraEvent) {
        // Only InsiderBelvotraEvent and Event instances reach the helper. Other BelvotraEvent types are
        // dropped without notice.
        if (event is InsiderBelvotraEvent || event is Event) {
            insiderSDKHelper.trackEvent(event)
        }
    }
}
