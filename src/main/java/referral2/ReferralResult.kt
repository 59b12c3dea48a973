package referral2

/**
 * Models the state of a referral request: idle, an error with optional cause, HTTP code and text,
 * or a success carrying a token or an identity.
 */
sealed class ReferralResult {

    object Idle : ReferralResult()
    data class Error(
        val throwable: Throwable? = null,
        val responseCode: Int? = null,
        val error: String? = null
    ) : ReferralResult()
    sealed class Success<T> : ReferralResult() {
        data class GenerateTokenResult(val token: ThirdPartyToken) : Success<ThirdPartyToken>()
        data class ReferralIdentityResult(val identity: IdentityReferral) : Success<IdentityReferral>()
    }

}
