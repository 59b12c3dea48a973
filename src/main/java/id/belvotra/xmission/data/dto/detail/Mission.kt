/*
 * Models one mission's details for Moshi: an id, datetime values kept as raw strings, status and
 * summary text, a completed task count, and lists of rewards, reward descriptions and task
 * progress. Every property has a default, so any key may be absent, and the JSON key tasks maps to
 * taskProgress.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Mission(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "banner_background")
    val bannerBackground: String = "",
    @Json(name = "completed_datetime")
    val completedDatetime: String = "",
    @Json(name = "completed_tasks")
    val completedTasks: Int = 0,
    @Json(name = "current_server_datetime")
    val currentServerDatetime: String = "",
    @Json(name = "expiration_datetime")
    val expirationDatetime: String = "",
    @Json(name = "persuasive_sentence")
    val persuasiveSentence: String = "",
    @Json(name = "reward_achieved")
    val rewardAchieved: List<Reward> = listOf(),
    @Json(name = "reward_descriptions")
    val rewardDescriptions: List<RewardDescription> = listOf(),
    @Json(name = "status")
    val status: String = "",
    @Json(name = "summary")
    val summary: String = "",
    @Json(name = "tasks")
    val taskProgress: List<TaskProgress> = listOf(),
)
