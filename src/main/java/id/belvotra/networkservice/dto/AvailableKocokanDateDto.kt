package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * result has no default and is non-null, so the adapter rejects a body that lacks it.
 */
@JsonClass(generateAdapter = true)
data class AvailableKocokanDateDto(
  @JsonName(name = "result") val result: List<AvailableDate>
) {
  @JsonClass(generateAdapter = true)
  data class AvailableDate(
    @JsonName(name = "weekday") val weekday: String,
    @JsonName(name = "date") val date: String,
    @JsonName(name = "date_str") val dateStr: String
  )
}
