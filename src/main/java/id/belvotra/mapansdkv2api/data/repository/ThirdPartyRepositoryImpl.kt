package id.belvotra.mapansdkv2api.data.repository

import app.thirdparty.api.ThirdPartyUrlService
import id.belvotra.mapansdkv2api.data.dto.ThirdPartyUrlResponse
import id.belvotra.network.backendUrl
import id.belvotra.network.safeApiCall
import app.mapping.ApiResult
import repository.ThirdPartyRepository

/**
 * Implementation of ThirdPartyRepository
 * Handles partner URL generation for third-party integration
 */
class ThirdPartyRepositoryImpl(
    private val thirdPartyService: ThirdPartyUrlService
) : ThirdPartyRepository {

    /**
     * The service call runs inside safeApiCall, which produces the ApiResult returned here. The
     * generator is a whole address, so it passes through backendUrl as the clients' base URLs do.
     */
    override suspend fun generatePartnerUrl(partnerId: String): ApiResult<ThirdPartyUrlResponse> {
        return safeApiCall {
            thirdPartyService.getThirdPartyUrl(backendUrl(partnerId))
        }
    }
}
