/*
 * Models a referral request as idle, loading, failed with an optional cause, code or message, or
 * loaded with data.
 */
package app.referral2

import app.referral.summary.ZalvatroStatisticModel as ReferralStats

sealed class ReferralResult {
    object Idle : ReferralResult()
    object Loading : ReferralResult()
    data class Error(
        val throwable: Throwable? = null,
        val responseCode: Int? = null,
        val error: String? = null,
    ) : ReferralResult()

    /**
     * The payload is exposed as data, typed to the concrete result, so callers can read it without
     * matching the subclass.
     */
    sealed class ReferralData<T : Any>(val data: T) : ReferralResult() {
        data class ReferralCodeResult(
            val referralCode: ReferralCodeUiModel,
        ) : ReferralData<ReferralCodeUiModel>(referralCode)
        data class ReferralStatsResult(
            val referralStats: ReferralStats,
        ) : ReferralData<ReferralStats>(referralStats)
    }
}
