package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * No property has a default, so the JSON must contain every listed key before an instance can be
 * built.
 */
@JsonClass(generateAdapter = true)
data class PointRewardsDto(
    @JsonName(name = "rewards")
    val rewards: List<PointRewardsBodyDto>
) {
    @JsonClass(generateAdapter = true)
    data class PointRewardsBodyDto(
        @JsonName(name = "id")
        val id: Int,
        @JsonName(name = "category")
        val category: Int,
        @JsonName(name = "name")
        val name: String,
        @JsonName(name = "point_target")
        val pointTarget: Int,
        @JsonName(name = "reward_amount")
        val rewardAmount: Int,
        @JsonName(name = "reward_value")
        val rewardValue: String
    )
}
