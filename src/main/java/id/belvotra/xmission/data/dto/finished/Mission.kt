package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property has a default, so any key may be missing from the JSON. Only rewardAchieved can
 * hold null.
 */
@JsonClass(generateAdapter = true)
data class Mission(
    @JsonName(name = "assignment_id")
    val assignmentId: String = "",
    @JsonName(name = "completed_datetime")
    val completedDatetime: String = "",
    @JsonName(name = "completed_task")
    val completedTask: Int = 0,
    @JsonName(name = "current_server_datetime")
    val currentServerDatetime: String = "",
    @JsonName(name = "expiration_datetime")
    val expirationDatetime: String = "",
    @JsonName(name = "reward_achieved")
    val rewardAchieved: List<RewardAchieved>? = listOf(),
    @JsonName(name = "status")
    val status: String = "",
    @JsonName(name = "summary")
    val summary: String = "",
    @JsonName(name = "total_task")
    val totalTask: Int = 0,
)
