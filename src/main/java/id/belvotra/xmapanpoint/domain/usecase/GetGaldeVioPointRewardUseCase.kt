/*
 * Fetches the sliding banners from GaldeVioService and converts the response's result into
 * campaign items. Loading is passed through, and Failure is rebuilt with the same throwable, code,
 * message and error JSON.
 */
package id.belvotra.xmapanpoint.domain.usecase

import app.common.ComponentProvider
import app.mapping.ApiResult
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import belvotra.remote.GaldeVioService

class GetGaldeVioPointRewardUseCase(
        private val belvotraPointContentServiceRepository: GaldeVioService
) {

    /**
     * A single mapper is created per use-case instance and reused on every call.
     */
    private val mapper = ComponentProvider()

    suspend fun getGaldeVioPointRewards(): ApiResult<ArrayList<CampaignItem>> {
        return when (val result = belvotraPointContentServiceRepository.fetchSlidingBanners()) {
            is ApiResult.Loading -> ApiResult.Loading()
            is ApiResult.Success -> {
                val dto = result.data
                // Only dto.result is mapped, and all other response fields are dropped.
                val campaignItems = mapper.toCampaignItems(dto.result)
                ApiResult.Success(campaignItems)
            }
            is ApiResult.Failure -> ApiResult.Failure(result.throwable, result.responseCode, result.message, result.errorJsonObj)
        }
    }
}
