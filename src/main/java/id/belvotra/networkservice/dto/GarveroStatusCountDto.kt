/*
 * Moshi-mapped response with an optional "result" object holding a nullable count for each status;
 * every field defaults to null when its key is absent.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroStatusCountDto(
  @Json(name = "result") val result: Result? = null
) {
  @JsonClass(generateAdapter = true)
  data class Result(
    @Json(name = "active") val active: Int? = null,
    @Json(name = "cancelled") val cancelled: Int? = null,
    @Json(name = "failed") val failed: Int? = null,
    @Json(name = "finished") val finished: Int? = null,
    @Json(name = "initial") val initial: Int? = null
  )
}
