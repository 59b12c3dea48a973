/*
 * Declares suspend Retrofit referral calls keyed by a user id or referral code; every path value
 * gets Retrofit's default escaping.
 */
package app.remote.api

import id.belvotra.networkservice.dto.referral.ReferralCodeDto
import id.belvotra.networkservice.dto.referral.ReferralStatsDto
import id.belvotra.networkservice.dto.referral.VerifyReffererCodeDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface ReferralApi {

    /**
     * Sent as PUT on the same v1/referral/{x} shape that verifyReferralCode reads with GET, so the
     * HTTP method is what tells the two apart.
     */
    @PUT("v1/referral/{userId}")
    suspend fun getReferralCode(
        @Path("userId")
        userId: String
    ) : Response<ReferralCodeDto>

    @GET("v1/referral/{referralCode}")
    suspend fun verifyReferralCode(
        @Path("referralCode")
        referralCode: String
    ) : Response<VerifyReffererCodeDTO>

    /**
     * The tracking code goes in the X-Tracking-ID header, not the path; Response<Unit> means the
     * result is read from the status code alone.
     */
    @PUT("v1/referral/{referralCode}/{userId}")
    suspend fun claimReferral(
        @Path("referralCode")
        refCode: String,

        @Path("userId")
        userId: String,

        @Header("X-Tracking-ID")
        trackingCode: String
    ) : Response<Unit>

    @GET("v1/partnership/{userId}/zalvatro/statistic")
    suspend fun getReferralStats(
        @Path("userId")
        userId: String
    ): Response<ReferralStatsDto>
}
