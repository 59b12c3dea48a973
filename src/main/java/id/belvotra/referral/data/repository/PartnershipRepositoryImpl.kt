/*
 * Requests referral data for the stored phone number through the referral API. getStats returns a
 * single wrapped result, and observeStats wraps the referral-code request as a flow.
 */
package id.belvotra.referral.data.repository

import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallFlow
import app.prefs.PreferenceStore
import app.referral.data.ReferralStatsRepository
import app.remote.api.ReferralApi

class PartnershipRepositoryImpl(
    private val msaPrefManager: PreferenceStore,
    private val partnershipService: ReferralApi,
) : ReferralStatsRepository {

    /**
     * A missing phone number is sent as an empty string.
     */
    override suspend fun getStats() = safeApiCall {
        partnershipService.getReferralStats(msaPrefManager.getPhoneNumber().orEmpty())
    }

    /**
     * This calls the referral-code endpoint, not the stats one.
     */
    override suspend fun observeStats() = safeApiCallFlow {
        // safeApiCallFlow takes an untyped response, so the typed one is widened here.
        @Suppress("UNCHECKED_CAST")
        (partnershipService.getReferralCode(msaPrefManager.getPhoneNumber().orEmpty()) as retrofit2.Response<Any>)
    }

}
