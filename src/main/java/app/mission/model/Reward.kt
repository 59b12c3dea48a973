/*
 * Holds one reward: its enum type, raw type string, amount and display text.
 */
package app.mission.model

import id.belvotra.mission_api.domain.RewardType

data class Reward(
    val type : RewardType.Type,
    val typeString : String,
    val value : Int,
    val display : String
)
