/*
 * Holds one reward's full detail for display, including its point cost and terms.
 */
package reward.model

data class RewardDetailUiModel(
    val id: String,
    val name: String,
    val description: String,
    val pointValue: Int,
    val category: String,
    val redemptionSla: Int,
    val image: String,
    val termsAndCondition: String
)
