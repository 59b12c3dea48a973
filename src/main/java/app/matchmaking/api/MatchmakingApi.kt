/*
 * Declares the Retrofit endpoints for matchmaking: locations, pembinas filtered by location,
 * creating, accepting and paging through requests, blocking nudges, and participations. Every
 * method is a suspend function that returns a Retrofit Response wrapper. An HTTP error status
 * therefore comes back as a Response rather than an exception, so callers must check success
 * before reading the body. The interface holds no state, and each call stands alone.
 */
package app.matchmaking.api

import id.belvotra.xmatchmaking.data.dto.CreateBravomexRequestDto
import id.belvotra.xmatchmaking.data.dto.CreateBravomexRequestRequest
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.AcceptZalvatroRequestDto
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.AcceptZalvatroRequestRequest
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.ZalvatroRequestDto
import id.belvotra.xmatchmaking.data.dto.blocking_nudges.BlockingNudgesDto
import id.belvotra.xmatchmaking.data.dto.location.LocationResponseDto
import id.belvotra.xmatchmaking.data.dto.participations.ParticipationDto
import id.belvotra.xmatchmaking.data.dto.bravomex.ResponseBravomexDto
import id.belvotra.xmatchmaking.data.dto.bravomex_onboarding.AcceptBravomexRequestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MatchmakingApi {

    @GET("v1/locations")
    suspend fun getLocations(): Response<LocationResponseDto>

    @GET("v1/pembinas")
    suspend fun getPembinas(
        @Query("location_id") locationId: String,
    ): Response<ResponseBravomexDto>

    @POST("v1/pembinas/requests")
    suspend fun createBravomexRequest(
        @Body requestBody: CreateBravomexRequestRequest,
    ): Response<CreateBravomexRequestDto>

    /**
     * Returns Response<Unit>, so the caller learns only the status code and headers, not a body.
     */
    @PATCH("v1/pembinas")
    suspend fun acceptBravomexRequest(
        @Body body: AcceptBravomexRequestRequest,
    ): Response<Unit>

    @GET("v1/pembinas/requests")
    suspend fun getBravomexRequests(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<ZalvatroRequestDto>

    /**
     * Retrofit substitutes requestId into the {requestId} segment and URL-encodes it by default.
     */
    @PATCH("v1/pembinas/requests/{requestId}")
    suspend fun acceptZalvatroRequest(
        @Path("requestId") requestId: String,
        @Body body: AcceptZalvatroRequestRequest,
    ): Response<AcceptZalvatroRequestDto>

    /**
     * The leading slash resolves this path from the host root of the base URL, not beneath any
     * path segment the base URL carries.
     */
    @POST("/v1/nudges/block")
    suspend fun blockNudges(@Body reason: BlockingNudgesDto): Response<Unit>

    @GET("v1/participations")
    suspend fun getParticipations(): Response<ParticipationDto>
}
