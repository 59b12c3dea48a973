/*
 * Models one reward redemption history record read from JSON.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every property has a default, so keys absent from the JSON fall back to empty strings or zero;
 * redeemDate is read from the "redeem_time" key.
 */
@JsonClass(generateAdapter = true)
data class RedeemPointHistoryDto(
    @Json(name = "note")
    val note: String = "",
    @Json(name = "redemption_sla")
    val redemptionSla: Int = 0,
    @Json(name = "redeem_time")
    val redeemDate: Long =0,
    @Json(name = "updated_at")
    val updatedAt: Int = 0,
    @Json(name = "share_redemption_text")
    val shareRedemptionText: String = "",
    @Json(name = "reward_name")
    val rewardName: String = "",
    @Json(name = "reward_image")
    val rewardImage: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "share_redemption_image")
    val shareRedemptionImage: String = "",
    @Json(name = "redemption_number")
    val redemptionNumber: String = "",
    @Json(name = "point_redeemed")
    val pointRedeemed: Int = 0,
    @Json(name = "status")
    val status: String = ""
)
