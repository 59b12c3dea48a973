/*
 * Describes a rewards payload: a top-level list of reward entries, each with a numeric id,
 * category, point target and amount, plus name and value strings.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PointRewardsDto(
    @Json(name = "rewards")
    val rewards: List<PointRewardsBodyDto>
) {
    /**
     * Each reward maps snake_case JSON keys such as point_target onto camelCase properties.
     */
    @JsonClass(generateAdapter = true)
    data class PointRewardsBodyDto(
        @Json(name = "id")
        val id: Int,
        @Json(name = "category")
        val category: Int,
        @Json(name = "name")
        val name: String,
        @Json(name = "point_target")
        val pointTarget: Int,
        @Json(name = "reward_amount")
        val rewardAmount: Int,
        @Json(name = "reward_value")
        val rewardValue: String
    )
}
