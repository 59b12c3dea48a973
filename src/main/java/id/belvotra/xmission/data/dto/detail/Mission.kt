package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field has a default, so a missing key yields "", 0 or an empty list. The JSON key "tasks"
 * maps to taskProgress, and datetimes stay as raw strings.
 */
@JsonClass(generateAdapter = true)
data class Mission(
    @JsonName(name = "id")
    val id: String = "",
    @JsonName(name = "banner_background")
    val bannerBackground: String = "",
    @JsonName(name = "completed_datetime")
    val completedDatetime: String = "",
    @JsonName(name = "completed_tasks")
    val completedTasks: Int = 0,
    @JsonName(name = "current_server_datetime")
    val currentServerDatetime: String = "",
    @JsonName(name = "expiration_datetime")
    val expirationDatetime: String = "",
    @JsonName(name = "persuasive_sentence")
    val persuasiveSentence: String = "",
    @JsonName(name = "reward_achieved")
    val rewardAchieved: List<Reward> = listOf(),
    @JsonName(name = "reward_descriptions")
    val rewardDescriptions: List<RewardDescription> = listOf(),
    @JsonName(name = "status")
    val status: String = "",
    @JsonName(name = "summary")
    val summary: String = "",
    @JsonName(name = "tasks")
    val taskProgress: List<TaskProgress> = listOf(),
)
