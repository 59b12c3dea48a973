package wamessage

/** The WA message templates of the find-garvero-members screen; null when the response held none. */
data class WaTemplate(
    val templates: List<WaMessageItem>?
)
