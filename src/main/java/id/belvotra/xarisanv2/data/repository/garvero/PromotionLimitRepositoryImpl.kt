/*
 * Fetches the promotion limit from the garvero API and returns safeApiCall's ApiResult as it is,
 * with no repackaging.
 */
package id.belvotra.xarisanv2.data.repository.garvero

import app.remote.api.GarveroApi
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.GarveroPromoLimitDto
import app.mapping.ApiResult

class PromotionLimitRepositoryImpl(
    private val garveroService: GarveroApi,
) {

    suspend fun getPromotionLimit(): ApiResult<GarveroPromoLimitDto> {
        return safeApiCall {
            garveroService.getPromoLimit()
        }
    }
}
