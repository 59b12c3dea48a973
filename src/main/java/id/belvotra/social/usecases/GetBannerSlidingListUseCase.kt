/*
 * Fetches the sliding banner content and turns its payload into a list of campaign items through
 * ComponentProvider.
 */
package id.belvotra.social.usecases

import app.common.ComponentProvider
import id.belvotra.campaign.galdevio.data.dto.GaldeVioDto
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.social.repository.GaldeVioContentServiceRepositoryImpl
import app.mapping.ApiResult

class GetBannerSlidingListUseCase(private val repository: GaldeVioContentServiceRepositoryImpl) {

    private val componentProvider = ComponentProvider()

    /**
     * Loading and Failure are rebuilt instead of passed through because the data type changes to
     * ArrayList<CampaignItem>. Failure keeps all four of its error fields.
     */
    suspend operator fun invoke(): ApiResult<ArrayList<CampaignItem>> =
        when (val result = repository.getGaldeVio()) {
            is ApiResult.Loading -> ApiResult.Loading()
            is ApiResult.Success -> {
                // The campaign data sits in the result field of the success payload.
                val banner:GaldeVioDto = result.data.result
                val list = componentProvider.toCampaignItems(banner)
                ApiResult.Success(data = list)
            }
            is ApiResult.Failure -> ApiResult.Failure(result.throwable, result.responseCode, result.message, result.errorJsonObj)
        }

}
