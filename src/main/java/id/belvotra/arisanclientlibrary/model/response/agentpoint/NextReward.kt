/*
 * Describes the next reward by id, name, category, point_target and amount, with reward_value kept
 * as text. Unlike the other point models, its id, category and point target are Int rather than
 * Long.
 */
package id.belvotra.arisanclientlibrary.model.response.agentpoint

import com.google.gson.annotations.SerializedName

data class NextReward(
    @field:SerializedName("category") private var category: Int = 0,
    @field:SerializedName("reward_amount") private var rewardAmount: Long = 0,
    @field:SerializedName("name") private var name: String = "",
    @field:SerializedName("point_target") private var pointTarget: Int = 0,
    @field:SerializedName("id") private var id: Int = 0,
    @field:SerializedName("reward_value") private var reward_value: String = "",

    )
