/*
 * Moshi-mapped response holding a required list of available dates, each with a weekday, a date
 * and a date string, all non-null strings.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AvailableKocokanDateDto(
  @Json(name = "result") val result: List<AvailableDate>
) {
  @JsonClass(generateAdapter = true)
  data class AvailableDate(
    @Json(name = "weekday") val weekday: String,
    @Json(name = "date") val date: String,
    @Json(name = "date_str") val dateStr: String
  )
}
