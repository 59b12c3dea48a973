package app.ui.support

import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import id.belvotra.analytic.model.Event
import livedata.observeWithDefaultObserver

/** Sends the app's named analytics events; its merged Firebase callbacks are in InAppMessagingHelperLibraryCopies.kt. */
class InAppMessagingHelper {

    companion object {
        /** Tracks one event named [eventName] with [params] through [tracker]. */
        @JvmStatic
        fun logAnalyticsEvent(eventName: String, params: Map<String, Any>, tracker: AnalyticsTracker) {
            tracker.trackEvent(Event(eventName, params))
        }

        /** Keeps [liveData] observed with an observer that does nothing, so it stays active without a lifecycle owner. */
        @JvmStatic
        fun observeWithDefaultObserver(liveData: LiveData<*>) = liveData.observeWithDefaultObserver()
    }
}
