/*
 * Request body for posting a mission task event: a single required event string.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostMissionTaskEventRequest(
    @Json(name = "event")
    val event: String
)
