/*
 * Summarises one reward for a list entry, with its share content.
 */
package reward.model

data class RewardUiModel(
    val id: String,
    val name: String,
    val pointValue: Int,
    val category: String,
    val image: String,
    val shareRewardImage: String,
    val shareRewardText: String
)
