/*
 * Serves the GaldeVioService contract by passing one banner request to GaldeVioV2Api and running
 * it inside safeApiCall, so callers get an ApiResult.
 */
package id.belvotra.xmapanpoint.data.repository

import app.banner.network.GaldeVioV2Api
import id.belvotra.campaign.galdevio.data.dto.ResultDto
import id.belvotra.campaign.galdevio.data.dto.GaldeVioDto
import id.belvotra.network.safeApiCall
import app.mapping.ApiResult
import belvotra.remote.GaldeVioService

class BelvotraPointContentServiceRepositoryImpl(

	private val galdeVioContentService: GaldeVioV2Api,
) : GaldeVioService {

	override suspend fun fetchSlidingBanners(): ApiResult<ResultDto<GaldeVioDto>> = safeApiCall {
		// The page is hard-coded, so only the rewards page's banners are fetched.
		galdeVioContentService.fetchBannerPage(page = "rewards")
	}
}
