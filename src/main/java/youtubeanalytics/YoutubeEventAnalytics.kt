package youtubeanalytics

import analytics2.AnalyticsTracker
import id.belvotra.analytic.model.Event
import id.belvotra.youtube.domain.model.analytics.YoutubeEvent

/**
 * Sends the analytics events a player screen was opened with (the intent's event list, null when
 * the builder added none) to the tracker, each under its own name with its property values.
 */
class YoutubeEventAnalytics(
    private val events: List<YoutubeEvent>?,
    private val tracker: AnalyticsTracker
) {
    /** Tracks every event of [type] in the list; nothing when the list is null or has none. */
    fun sendPageOpen(type: Class<out YoutubeEvent>) {
        events.orEmpty().filter { type.isInstance(it) }.forEach { event ->
            tracker.trackEvent(Event(event.eventName, event.eventProperties?.mapValues { it.value.value }))
        }
    }
}
