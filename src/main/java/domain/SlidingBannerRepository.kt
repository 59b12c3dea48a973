/*
 * Declares one suspend fetch whose result wraps a ResultDto of GaldeVioDto in ApiResult.
 */
package domain

import app.mapping.ApiResult
import id.belvotra.campaign.galdevio.data.dto.GaldeVioDto
import id.belvotra.campaign.galdevio.data.dto.ResultDto

/** The home page's sliding banners (GaldeVioContentServiceRepositoryImpl). */
interface SlidingBannerRepository {
    suspend fun getGaldeVio(): ApiResult<ResultDto<GaldeVioDto>>
}
