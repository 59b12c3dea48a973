/*
 * Retrofit interface for drafts under v1/drafts: list all, fetch one, create, replace and delete.
 * Each call is a suspend function returning Response, so non-2xx statuses arrive as unsuccessful
 * responses instead of exceptions.
 */
package drafts

import id.belvotra.xarisanv2.data.dto.draft.MelleNexDto
import id.belvotra.xarisanv2.data.dto.draft.CreateMelleNexResponse
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexDetailResponse
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Garvero Draft API
 * this API is V1
 * */

interface MelleNexApi {

    /**
     * draftId fills the path segment and is URL-encoded by Retrofit.
     */
    @GET("v1/drafts/{draftId}")
    suspend fun getDraftDetail(@Path("draftId") draftId: String): Response<GetMelleNexDetailResponse>

    @GET("v1/drafts")
    suspend fun getDraftList(): Response<GetMelleNexListResponse>

    @DELETE("v1/drafts/{draftId}")
    suspend fun deleteDraft(@Path("draftId") draftId: String): Response<Unit>

    /**
     * PUT sends the full MelleNexDto as the body for the draft named by draftId.
     */
    @PUT("v1/drafts/{draftId}")
    suspend fun updateDraft(@Path("draftId") draftId: String, @Body requestBody: MelleNexDto): Response<Unit>

    /**
     * Only create returns a body, the CreateMelleNexResponse.
     */
    @POST("v1/drafts")
    suspend fun createDraft(@Body requestBody: MelleNexDto): Response<CreateMelleNexResponse>
}
