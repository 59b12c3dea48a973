/*
 * BelvotraEvent subtype; data-class equality compares name and properties, never eventID.
 */
package id.belvotra.analytic.model

data class AppsFlyerEvent(
    override val eventName: String,
    private val eventProperties: Map<String, Any>? = null
) : BelvotraEvent(eventName, eventProperties)
