/*
 * Moshi model for a mission event result: completed and total task counts plus an optional newly
 * completed task, all nullable.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionEventResponse(
    @Json(name = "completed_task") val completedTask: Int? = null,
    @Json(name = "newly_completed_task") val newlyCompletedTask: NewlyCompletedTaskDto? = null,
    @Json(name = "total_task") val totalTask: Int? = null
)
