/*
 * Holds one finished mission as read from JSON: ids, datetimes kept as raw strings, task counts, a
 * nullable reward list, status and summary, with a default for every property so absent keys still
 * give an instance.
 */
package id.belvotra.xmission.data.dto.finished

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Mission(
    @Json(name = "assignment_id")
    val assignmentId: String = "",
    @Json(name = "completed_datetime")
    val completedDatetime: String = "",
    @Json(name = "completed_task")
    val completedTask: Int = 0,
    @Json(name = "current_server_datetime")
    val currentServerDatetime: String = "",
    @Json(name = "expiration_datetime")
    val expirationDatetime: String = "",
    @Json(name = "reward_achieved")
    val rewardAchieved: List<RewardAchieved>? = listOf(),
    @Json(name = "status")
    val status: String = "",
    @Json(name = "summary")
    val summary: String = "",
    @Json(name = "total_task")
    val totalTask: Int = 0,
)
