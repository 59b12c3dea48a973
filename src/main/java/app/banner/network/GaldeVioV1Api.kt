/*
 * Declares a Retrofit endpoint that loads banner content for one user and a given set of banner
 * IDs.
 */
package app.banner.network

import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GaldeVioV1Api {
    @GET("v1/banner_content")
    suspend fun fetchBanners(
        @Query("userId") userId: String,
        @Query("bannerIds") bannerIds: String
    ): Response<ArrayList<CampaignItem>>
}
