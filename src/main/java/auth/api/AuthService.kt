/*
 * Declares the Retrofit endpoints for phone-number passwordless login: starting an OTP, retrying
 * it on a chosen channel, exchanging it for a token and refreshing that token. Every call is a
 * suspend function returning Response, so HTTP error statuses arrive as non-successful responses
 * for the caller to inspect rather than as exceptions. Each request carries a request id header
 * and an app name header. The OTP start and retry calls also send the phone number as a header.
 */
package auth.api

import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRefreshAccessTokenRequest
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRefreshAccessTokenResponse
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRequestOTPRequest
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRequestOTPResponse
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthResendOTPRequest
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthResendOTPResponse
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthVerifyOTPRequest
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthVerifyOTPResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {
    @POST("v1/passwordless/start")
    suspend fun requestOtp(
        @Body requestOtpRequest: BelvotraAuthRequestOTPRequest,
        @Header("X-Phone-Number") xPhoneNumber: String,
        @Header("X-App-Request-Id") xAppRequestId: String,
        @Header("X-App-Name") xAppName: String
    ): Response<BelvotraAuthRequestOTPResponse>

    /**
     * Takes the same headers as requestOtp, plus the delivery channel, which is sent as a query
     * parameter rather than in the body.
     */
    @POST("v1/passwordless/retry")
    suspend fun resendOtp(
        @Body requestOtpRequest: BelvotraAuthResendOTPRequest,
        @Header("X-Phone-Number") xPhoneNumber: String,
        @Header("X-App-Request-Id") xAppRequestId: String,
        @Query("channel") channel: String,
        @Header("X-App-Name") xAppName: String
    ): Response<BelvotraAuthResendOTPResponse>

    /**
     * Posts to the same path as refreshAccessToken; the two calls differ only in their request
     * body and response types.
     */
    @POST("v2/oauth/token")
    suspend fun verifyOtp(
        @Body body: BelvotraAuthVerifyOTPRequest,
        @Header("X-App-Request-Id") xAppRequestId: String,
        @Header("X-App-Name") xAppName: String,
        @Header("X-App-Source") xAppSource: String
    ): Response<BelvotraAuthVerifyOTPResponse>

    @POST("v2/oauth/token")
    suspend fun refreshAccessToken(
        @Body body: BelvotraAuthRefreshAccessTokenRequest,
        @Header("X-App-Request-Id") xAppRequestId: String,
        @Header("X-App-Name") xAppName: String,
        @Header("X-App-Source") xAppSource: String
    ): Response<BelvotraAuthRefreshAccessTokenResponse>
}
