/*
 * Implements SlidingBannerRepository by loading a banner page from GaldeVioV2Api; safeApiCall
 * wraps the call to produce an ApiResult of ResultDto<GaldeVioDto>.
 */
package id.belvotra.social.repository

import app.banner.network.GaldeVioV2Api
import domain.SlidingBannerRepository
import id.belvotra.campaign.galdevio.data.dto.ResultDto
import id.belvotra.campaign.galdevio.data.dto.GaldeVioDto
import id.belvotra.network.safeApiCall
import app.mapping.ApiResult

class GaldeVioContentServiceRepositoryImpl(private val galdeVioContentService: GaldeVioV2Api) :
    SlidingBannerRepository {

    override suspend fun getGaldeVio(): ApiResult<ResultDto<GaldeVioDto>> {
        return safeApiCall {
            // The page key is fixed, so every call requests the "home" page.
            galdeVioContentService.fetchBannerPage("home")
        }
    }

}
