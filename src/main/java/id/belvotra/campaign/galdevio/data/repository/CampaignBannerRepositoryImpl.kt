/*
 * Fetches campaign banners for the stored phone number through the banner API and returns the
 * outcome as an ApiResult built by safeApiCall.
 */
package id.belvotra.campaign.galdevio.data.repository

import app.banner.network.GaldeVioV1Api
import app.campaign.CampaignRepository
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.network.safeApiCall

class CampaignBannerRepositoryImpl(
    private val bannerContentService: GaldeVioV1Api,
    private val prefs: PreferenceStore
) : CampaignRepository {

    override suspend fun fetchCampaigns(page: String): ApiResult<ArrayList<CampaignItem>> = safeApiCall {
        // The page argument is sent as bannerIds, and an empty string is sent as userId when no
        // phone number is stored.
        bannerContentService.fetchBanners(
            userId = prefs.getPhoneNumber() ?: "", bannerIds = page
        )
    }
}
