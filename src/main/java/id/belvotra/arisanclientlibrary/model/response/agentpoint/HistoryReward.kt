/*
 * Models one reward record from the agent point history, with snake_case JSON keys mapped onto
 * camelCase fields. Every numeric field, including the reward category and type codes, is a Long
 * that defaults to 0, while reward_value stays a string.
 */
package id.belvotra.arisanclientlibrary.model.response.agentpoint

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can use it, which
 * leaves any key missing from the JSON at its 0 or empty default.
 */
data class HistoryReward(
    @field:SerializedName("chairman_id") private var chairmanId: Long = 0,
    @field:SerializedName("created_time") private var createdTime: Long = 0,
    @field:SerializedName("current_point") private var currentPoint: Long = 0,
    @field:SerializedName("id") private var id: Long = 0,
    @field:SerializedName("last_point_id") private var lastPointId: Long = 0,
    @field:SerializedName("reward_amount") private var rewardAmount: Long = 0,
    @field:SerializedName("reward_category") private var rewardCategory: Long = 0,
    @field:SerializedName("reward_type") private var rewardType: Long = 0,
    @field:SerializedName("reward_type_id") private var rewardTypeId: Long = 0,
    @field:SerializedName("reward_value") private var rewardValue: String = ""
)
