package app.ui.support

import analytics2.AnalyticsTracker

// Tracks one event named [event] with [params] through [eventTracker].
fun logAnalyticsEvent(event: String, params: Map<String, Any>, eventTracker: AnalyticsTracker) =
    InAppMessagingHelper.logAnalyticsEvent(event, params, eventTracker)
