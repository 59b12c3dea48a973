/*
 * Moshi codegen classes parse a rewards response: the outer object holds the list of nested reward
 * entries, with snake_case JSON keys mapped to Kotlin properties.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The list is non-null without a default, so a missing or null "rewards" key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class RewardsListDto(
    @Json(name = "rewards") val rewards: List<RewardsDto>,
) {
    /**
     * Every field is non-null without defaults, so each entry needs every key present.
     */
    @JsonClass(generateAdapter = true)
    data class RewardsDto(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "point_value") val pointValue: Int,
        @Json(name = "category") val category: String,
        @Json(name = "image") val image: String,
        @Json(name = "share_reward_image") val shareRewardImage: String,
        @Json(name = "share_reward_text") val shareRewardText: String,
    )
}
