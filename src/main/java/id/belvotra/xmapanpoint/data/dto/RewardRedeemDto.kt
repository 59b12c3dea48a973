/*
 * Describes the JSON body of a reward redemption: an outer object that holds one required
 * "redemption" object. That object has twelve fields, all required and non-null, each mapped from
 * a snake_case key to a Kotlin property.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RewardRedeemDto(
    val redemption: RewardRedeemBodyDto
) {
    @JsonClass(generateAdapter = true)
    data class RewardRedeemBodyDto(
        @Json(name = "id") val id: String,
        @Json(name = "redemption_number") val redemptionNumber: String,
        @Json(name = "reward_name") val rewardName: String,
        @Json(name = "reward_image") val rewardImage: String,
        @Json(name = "share_redemption_image") val shareRedemptionImage: String,
        @Json(name = "share_redemption_text") val shareRedemptionText: String,
        @Json(name = "redemption_sla") val redemptionSla: Int,
        @Json(name = "point_redeemed") val pointRedeemed: Int,
        @Json(name = "redeem_time") val redeemTime: Int,
        @Json(name = "status") val status: String,
        @Json(name = "note") val note: String,
        @Json(name = "updated_at") val updatedAt: Int
    )
}
