/*
 * Declares the paylater HTTP endpoints as suspend calls. The paths are relative, so the base URL
 * comes from whichever Retrofit instance creates this interface. Non-2xx replies come back inside
 * Response instead of being thrown, so callers must check isSuccessful before reading the body.
 */
package paylater

import id.belvotra.smartpayapi.data.dto.AccessTokenResponseDto
import id.belvotra.smartpayapi.data.dto.AuthTokenResponseDto
import id.belvotra.smartpayapi.data.dto.PaylaterInfoResponseDto
import id.belvotra.smartpayapi.data.dto.PaylaterScenarioInfoDto
import retrofit2.Response
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Every call is a suspend function and returns Response wrapping the response DTO.
 */
interface PaylaterApi {

    @GET("v1/bill/info")
    suspend fun getBillInfo(
        @Header("access_token") accessToken: String,
    ): Response<PaylaterInfoResponseDto>

    @GET("v1/scenario/info")
    suspend fun getScenarioInfo(): Response<PaylaterScenarioInfoDto>

    /**
     * partner fills the path segment, and refId is appended as the refID query parameter.
     */
    @GET("v1/auth/token/{partner}")
    suspend fun getAuthToken(
        @Path("partner") partner: String,
        @Query("refID") refId: String,
    ): Response<AuthTokenResponseDto>

    @GET("v1/auth/validate")
    suspend fun validateAuthToken(
        @Header("auth_token") authToken: String,
    ): Response<AccessTokenResponseDto>
}
