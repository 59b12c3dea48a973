/*
 * Holds one redemption's result for display: what was redeemed, its point cost, share content,
 * status, and timing values held as Ints.
 */
package reward.model

data class RewardRedeemUiModel(
    val id: String,
    val redemptionNumber: String,
    val rewardName: String,
    val rewardImage: String,
    val shareRedemptionImage: String,
    val shareRedemptionText: String,
    val redemptionSla: Int,
    val pointRedeemed: Int,
    val redeemTime: Int,
    val status: String,
    val note: String,
    val updatedAt: Int
)
