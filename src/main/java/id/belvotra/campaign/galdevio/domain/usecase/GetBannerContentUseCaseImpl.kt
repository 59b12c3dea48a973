/*
 * Turns the repository's campaign list for one campaign id into a single-campaign result. Loading
 * is passed through, a success keeps only the first campaign, and failure details are copied into
 * a new Failure.
 */
package id.belvotra.campaign.galdevio.domain.usecase

import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import app.mapping.ApiResult
import app.campaign.CampaignRepository
import usecase.CampaignRepository as GetBannerContentUseCase

class GetBannerContentUseCaseImpl (private val repository: CampaignRepository) : GetBannerContentUseCase {

    override suspend fun getCampaignItem (campaignId : String) : ApiResult<CampaignItem> {
        return when (val response = repository.fetchCampaigns(campaignId)) {
            is ApiResult.Loading -> ApiResult.Loading()
            is ApiResult.Success -> response.data.firstOrNull()
                    ?.let { ApiResult.Success(it) } ?: ApiResult.Failure()
            is ApiResult.Failure -> ApiResult.Failure(
                response.throwable,
                response.responseCode,
                response.message,
                response.errorJsonObj
            )
        }
    }
}
