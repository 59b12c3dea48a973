/*
 * Holds an event time and a status string, each an empty string when its key is missing.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name="event_datetime") val eventDatetime: String = "",
    @Json(name="status") val status: String = "",
)
