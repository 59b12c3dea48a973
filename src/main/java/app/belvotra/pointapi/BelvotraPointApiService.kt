/*
 * Declares the backend calls that the point features make through Retrofit. Each call is a suspend
 * function that returns the raw Response, so a non-2xx status does not throw and callers must
 * check it before reading the body.
 */
package app.belvotra.pointapi

import id.belvotra.xmapanpoint.data.dto.PointHistoryDto
import id.belvotra.xmapanpoint.data.dto.RedeemPointHistoryResponseDto
import id.belvotra.xmapanpoint.data.dto.RewardDetailDto
import id.belvotra.xmapanpoint.data.dto.RewardRedeemDto
import id.belvotra.xmapanpoint.data.dto.RewardsListDto
import id.belvotra.xmapanpoint_api.data.dto.PointBalanceDto
import id.belvotra.xmapanpoint_api.data.dto.PointResultDto
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Retrofit service of the Belvotra Point backend: balance, rewards, redeeming, point and redeem history. */
interface BelvotraPointApiService {
    /**
     * The user is passed as a query parameter, so it appears in the request URL.
     */
    @GET("point/balance")
    suspend fun getBelvotraPoints(@Query("user_id") userId: String): Response<PointResultDto<PointBalanceDto>>

    @GET("point/rewards")
    suspend fun fetchRewardsList(): Response<PointResultDto<RewardsListDto>>

    @GET("point/rewards/{reward_id}")
    suspend fun fetchRewardDetail(@Path("reward_id") rewardId: String): Response<PointResultDto<RewardDetailDto>>

    /**
     * This is a form-encoded POST: the user id travels in the request body while the reward id
     * fills the path.
     */
    @FormUrlEncoded
    @POST("point/rewards/{reward_id}/redeem")
    suspend fun redeemReward(
        @Field("user_id") userId: String,
        @Path("reward_id") rewardId: String,
    ): Response<PointResultDto<RewardRedeemDto>>

    @GET("point/history/{point_id}")
    suspend fun fetchPointHistory(@Path("point_id") pointId: String): Response<PointResultDto<PointHistoryDto>>

    /**
     * Paged by the page query. Unlike the other calls, the body is not wrapped in PointResultDto.
     */
    @GET("point/redeem-history")
    suspend fun getBelvotraPointTelbeRel(
        @Query("user_id") userId: String,
        @Query("page") page: Int,
    ): Response<RedeemPointHistoryResponseDto>
}
