package partner

/**
 * Result of generating an authentication token for a partner activity
 * @param url URL with generated token
 * @param authToken Authentication token
 */
data class PartnerTokenResult(
    val url: String,
    val authToken: String,
)
