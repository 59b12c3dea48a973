/*
 * Logs app opened and app closed analytics events from lifecycle callbacks. On start it also
 * enqueues a sync of analytics events.
 */
package id.belvotra.social.life_cycle

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.support.InAppMessagingHelper
import analytics2.AnalyticsTracker
import id.belvotra.analytic.service.SyncEventsAnalyticService

class ApplicationObserver(
        private val context: Context,
        private val belvotraEventAnalytics: AnalyticsTracker
    ) : DefaultLifecycleObserver {
    /**
     * Holds the wall-clock time of the latest onStart; it is still 0 if onStop runs before any
     * start.
     */
    private var sessionStartMillis = 0L

    override fun onStop(owner: LifecycleOwner) {
        // AppClosed carries the session's start time, not its length or the stop time, so both
        // events of one session share the same event_cycle value.
        val params = mapOf("event_cycle" to sessionStartMillis.toString())
        InAppMessagingHelper.logAnalyticsEvent("AppClosed", params, belvotraEventAnalytics)
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        sessionStartMillis = System.currentTimeMillis()
        val params = mapOf("event_cycle" to sessionStartMillis.toString())
        InAppMessagingHelper.logAnalyticsEvent("AppOpened", params, belvotraEventAnalytics)
        SyncEventsAnalyticService.Enqueuer.enqueue(context)
    }
}
