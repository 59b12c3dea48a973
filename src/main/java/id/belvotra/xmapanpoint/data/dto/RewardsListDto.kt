package id.belvotra.xmapanpoint.data.dto

import dc.g_2
import dc.h_2

/**
 * A missing or null "rewards" key makes RewardsListDtoJsonAdapter throw; unknown keys are skipped.
 */
@h_2(generateAdapter = true)
data class RewardsListDto(
    @g_2(name = "rewards") val rewards: List<RewardsDto>,
) {
    /**
     * All seven fields are required; a missing or null one throws during parsing.
     */
    @h_2(generateAdapter = true)
    data class RewardsDto(
        @g_2(name = "id") val id: String,
        @g_2(name = "name") val name: String,
        @g_2(name = "point_value") val pointValue: Int,
        @g_2(name = "category") val category: String,
        @g_2(name = "image") val image: String,
        @g_2(name = "share_reward_image") val shareRewardImage: String,
        @g_2(name = "share_reward_text") val shareRewardText: String,
    )
}
