package app.tracking

import analytics2.AnalyticsTracker
import id.belvotra.analytic.model.AppsFlyerEvent
import id.belvotra.analytic.model.Event
import id.belvotra.analytic.model.BelvotraEvent

class AppsFlyerAnalyticsTracker(
    val api: EventSink
) : AnalyticsTracker {
    override fun trackEvent(event: BelvotraEvent) {
        // Only AppsFlyerEvent and Event instances reach the sink; any other BelvotraEvent is dropped
        // without notice.
        if (event is AppsFlyerEvent || event is Event) {
            api.logEvent(event.eventName, event.eventAnalyticProperties)
        }
    }

    override fun trackScreen(screenName: String?) {
        api.logScreen(screenName)
    }
}
