/*
 * Moshi model of a point-history response: a required point_history array of entries, each with
 * required id, created_time, leader_id, description and point_value, while event_key and
 * mission_id fall back to empty text and 0 when the key is absent.
 */
package id.belvotra.xmapanpoint.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointHistoryDto(
    @Json(name = "point_history") val pointHistory: List<PointHistoryBodyDto>
) {
@JsonClass(generateAdapter = true)
data class PointHistoryBodyDto(
    @Json(name = "id") val id: Int,
    @Json(name = "created_time") val createdTime: Int,
    @Json(name = "leader_id") val leaderId: String,
    @Json(name = "description") val description: String,
    @Json(name = "event_key") val eventKey: String = "",
    @Json(name = "mission_id") val missionId: Int = 0,
    @Json(name = "point_value") val pointValue: Int
    )
}
