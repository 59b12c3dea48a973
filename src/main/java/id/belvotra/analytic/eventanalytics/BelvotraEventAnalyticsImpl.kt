/*
 * Forwards every analytics call to each tracker in the injected set, looping inside a coroutine
 * launched on trackerScope so the caller returns before any tracker runs. Each call gets its own
 * coroutine, so ordering across calls depends on the scope's dispatcher.
 */
package id.belvotra.analytic.eventanalytics

import analytics2.AnalyticsTracker
import id.belvotra.analytic.model.BelvotraEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BelvotraEventAnalyticsImpl (
    private val belvotraEventAnalytics: Set<AnalyticsTracker>,
    private val trackerScope: CoroutineScope,
) : AnalyticsTracker {

    override fun setCustomerId(customerId: String?) {
        trackerScope.launch {
            belvotraEventAnalytics.forEach {
                it.setCustomerId(customerId)
            }
        }
    }

    override fun trackEvent(event: BelvotraEvent) {
        trackerScope.launch {
            // Every tracker gets the same event instance, hence the same eventID.
            belvotraEventAnalytics.forEach {
                it.trackEvent(event)
            }
        }
    }

    override fun trackScreen(screen: String?) {
        trackerScope.launch {
            belvotraEventAnalytics.forEach {
                it.trackScreen(screen)
            }
        }
    }
}
