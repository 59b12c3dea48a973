/*
 * Declares a Retrofit endpoint that loads one page of banner content, wrapped in a paged result
 * DTO.
 */
package app.banner.network

import id.belvotra.campaign.galdevio.data.dto.ResultDto
import id.belvotra.campaign.galdevio.data.dto.GaldeVioDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GaldeVioV2Api {
    @GET("v2/banner_content")
    suspend fun fetchBannerPage(@Query("page") page: String): Response<ResultDto<GaldeVioDto>>
}
