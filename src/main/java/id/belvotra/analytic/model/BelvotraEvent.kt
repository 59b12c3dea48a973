/*
 * Base event: a name, optional properties and a random id fixed at construction.
 */
package id.belvotra.analytic.model

import java.util.LinkedHashMap
import java.util.UUID

open class BelvotraEvent(
    open val eventName: String,
    private val eventProperties: Map<String, Any>?
) {
    val eventID: String = UUID.randomUUID().toString()

    // Copy of the properties with this event's id added
    val eventAnalyticProperties: Map<String, Any>
        get() {
            // Rebuilt per read; null properties yield only the id, overwriting any existing
            // analytic_event_id.
            return (eventProperties?.toMutableMap() ?: LinkedHashMap()).apply {
                this["analytic_event_id"] = eventID
            }.toMap()
        }
}
