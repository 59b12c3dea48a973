/*
 * Each event first tags the user on the handler, then logs through it. Screens are logged the same
 * way, but without setting the user id.
 */
package intent

import analytics2.AnalyticsTracker
import app.intent.IntentErrorHandler
import app.prefs.PreferenceStore
import app.tracking.EventSink
import id.belvotra.analytic.model.BelvotraEvent

/**
 * The Firebase tracker: each event goes to Firebase Analytics under the signed-in user's id.
 */
class IntentAnalyticsAdapter(
    private val firebaseAnalyticsApi: IntentErrorHandler,
    private val preferenceStore: PreferenceStore,
) : AnalyticsTracker {

    override fun trackEvent(belvotraEvent: BelvotraEvent) {
        // With no stored user id, the user id is not set and the event is still logged.
        preferenceStore.getUserId()?.let { firebaseAnalyticsApi.showTitle(it) }
        (firebaseAnalyticsApi as? EventSink)?.logEvent(belvotraEvent.eventName, belvotraEvent.eventAnalyticProperties)
    }

    /**
     * If the handler is not also an EventSink, the safe cast yields null and the screen is dropped
     * without an error.
     */
    override fun trackScreen(screen: String?) {
        (firebaseAnalyticsApi as? EventSink)?.logScreen(screen)
    }
}
