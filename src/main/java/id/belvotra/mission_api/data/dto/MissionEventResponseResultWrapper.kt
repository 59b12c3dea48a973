package id.belvotra.mission_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * result defaults to null, so a body without it still parses.
 */
@JsonClass(generateAdapter = true)
data class MissionEventResponseResultWrapper(
    @Json(name = "result")
    val result: MissionEventResponse? = null)
