package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every count defaults to null, so a missing key and an explicit JSON null give the same result.
 */
@JsonClass(generateAdapter = true)
data class GarveroStatusCountDto(
  @JsonName(name = "result") val result: Result? = null
) {
  @JsonClass(generateAdapter = true)
  data class Result(
    @JsonName(name = "active") val active: Int? = null,
    @JsonName(name = "cancelled") val cancelled: Int? = null,
    @JsonName(name = "failed") val failed: Int? = null,
    @JsonName(name = "finished") val finished: Int? = null,
    @JsonName(name = "initial") val initial: Int? = null
  )
}
