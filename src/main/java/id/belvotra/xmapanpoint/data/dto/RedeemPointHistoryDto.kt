package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Every property has a default, so absent keys fall back to an empty string or zero instead of
 * failing. redeemDate is read from the "redeem_time" key.
 */
@JsonClass(generateAdapter = true)
data class RedeemPointHistoryDto(
    @JsonName(name = "note")
    val note: String = "",
    @JsonName(name = "redemption_sla")
    val redemptionSla: Int = 0,
    @JsonName(name = "redeem_time")
    val redeemDate: Long =0,
    @JsonName(name = "updated_at")
    val updatedAt: Int = 0,
    @JsonName(name = "share_redemption_text")
    val shareRedemptionText: String = "",
    @JsonName(name = "reward_name")
    val rewardName: String = "",
    @JsonName(name = "reward_image")
    val rewardImage: String = "",
    @JsonName(name = "id")
    val id: String = "",
    @JsonName(name = "share_redemption_image")
    val shareRedemptionImage: String = "",
    @JsonName(name = "redemption_number")
    val redemptionNumber: String = "",
    @JsonName(name = "point_redeemed")
    val pointRedeemed: Int = 0,
    @JsonName(name = "status")
    val status: String = ""
)
