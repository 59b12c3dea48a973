package app.referral2

/**
 * Referrer attribution data; only the code and tracking id can be reassigned.
 */
data class ReferrerDetail(
    var referralCode: String? = null,
    var trackingId: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
)
