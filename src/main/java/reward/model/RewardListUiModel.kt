/*
 * Holds the rewards shown together as one list model.
 */
package reward.model

data class RewardListUiModel(
    val rewards: List<RewardUiModel>
)
