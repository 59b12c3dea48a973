package dailycontent.api

import id.belvotra.dailycontent.data.dto.CollectionsDto
import id.belvotra.dailycontent.data.dto.ContentDetailDto
import id.belvotra.dailycontent.data.dto.DailyResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API interface for Daily Content endpoints
 */
interface DailyContentApi {

    /**
     * Get collections list
     * GET /v1/collections
     */
    @GET("v1/collections")
    suspend fun getCollections(): Response<DailyResult<CollectionsDto>>

    /**
     * Get content detail
     * GET /v1/content/{content_id}
     */
    @GET("v1/content/{content_id}")
    suspend fun getContentDetail(
        @Path("content_id") contentId: String
    ): Response<DailyResult<ContentDetailDto>>

    /**
     * Submit content
     * POST /v1/content/{content_id}
     */
    @POST("v1/content/{content_id}")
    suspend fun submitContent(@Path("content_id") contentId: String): Response<Unit>
}
