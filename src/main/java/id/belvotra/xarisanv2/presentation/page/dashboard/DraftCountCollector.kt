/*
 * Collects draft counts from a flow and sends each as a MelleNexListLoaded analytics event with
 * draft_count. A value that is not a Number makes the cast throw.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import kotlinx.coroutines.flow.FlowCollector
import id.belvotra.analytic.model.Event

class DraftCountCollector<T>(private val fragment: GarveroDashboardFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val draftCount: Int = (value as Number).toInt()
        val eventParams: Map<String, Any> = mapOf("draft_count" to draftCount)
        fragment.belvotraEventAnalytics.trackEvent(Event("MelleNexListLoaded", eventParams))
    }
}
