package app.referral2

/**
 * Carries a referral code response as an optional error and an optional code-and-link result.
 */
data class ReferralCodeUiModel(
    val error: Error?,
    val result: Result?
) {
    data class Error(
        val code: String?,
        val message: String?
    )

    data class Result(
        val code: String?,
        val link: String?,
    )
}
