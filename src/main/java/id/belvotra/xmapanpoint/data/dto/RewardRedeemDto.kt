package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * The payload nests the record under a single "redemption" key, which must be present and
 * non-null.
 */
@JsonClass(generateAdapter = true)
data class RewardRedeemDto(
    val redemption: RewardRedeemBodyDto
) {
    /**
     * Every field is non-nullable, so each key must appear in the JSON with a non-null value.
     */
    @JsonClass(generateAdapter = true)
    data class RewardRedeemBodyDto(
        @JsonName(name = "id") val id: String,
        @JsonName(name = "redemption_number") val redemptionNumber: String,
        @JsonName(name = "reward_name") val rewardName: String,
        @JsonName(name = "reward_image") val rewardImage: String,
        @JsonName(name = "share_redemption_image") val shareRedemptionImage: String,
        @JsonName(name = "share_redemption_text") val shareRedemptionText: String,
        @JsonName(name = "redemption_sla") val redemptionSla: Int,
        @JsonName(name = "point_redeemed") val pointRedeemed: Int,
        @JsonName(name = "redeem_time") val redeemTime: Int,
        @JsonName(name = "status") val status: String,
        @JsonName(name = "note") val note: String,
        @JsonName(name = "updated_at") val updatedAt: Int
    )
}
