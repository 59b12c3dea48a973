package id.belvotra.analytic.model

/**
 * Properties default to null and pass unchanged to BelvotraEvent.
 */
data class PendoEvent(
    override val eventName: String,
    private val eventProperties: Map<String, Any>? = null
) : BelvotraEvent(eventName, eventProperties)
