/*
 * Implements ZalvatroApi by forwarding each call to BinaanPartnershipApi with a token read from
 * the preference store. Each call is wrapped in safeApiCall, which turns the service call into the
 * returned ApiResult.
 */
package id.belvotra.referral.data.repository.zalvatro

import app.zalvatro.ZalvatroApi
import id.belvotra.network.safeApiCall
import id.belvotra.referral.data.dto.ZalvatroResult
import id.belvotra.referral.data.dto.ZalvatroStatisticResponse
import id.belvotra.referral.data.dto.Result
import id.belvotra.referral.data.dto.ResultSingle
import javax.inject.Inject
import app.mapping.ApiResult
import partnership.api.ZalvatroApi as BinaanPartnershipApi
import app.prefs.SharedPrefsPreferenceStore

class ZalvatroPartnershipRepoImpl @Inject constructor(
    msaPrefManager: SharedPrefsPreferenceStore,
    private val zalvatroPartnershipService: BinaanPartnershipApi,
) : ZalvatroApi {

    /**
     * Read once at construction, so later changes to the stored phone number are not seen by this
     * instance; a null becomes an empty string.
     */
    val token: String = msaPrefManager.getPhoneNumber() ?: ""


    override suspend fun getZalvatroStatistic(): ApiResult<ResultSingle<ZalvatroStatisticResponse>> {
        return safeApiCall {
            zalvatroPartnershipService.getZalvatroStatistic(token)
        }
    }

    override suspend fun getZalvatroList(
        searchQuery: String?,
        page: Int,
        limit: Int
    ): ApiResult<Result<ZalvatroResult>> {
        return safeApiCall {
            // The list method calls the summary endpoint. The search query may be null and is
            // passed through unchanged, as are page and limit.
            zalvatroPartnershipService.getZalvatroSummary(token, searchQuery, page, limit)
        }
    }


}
