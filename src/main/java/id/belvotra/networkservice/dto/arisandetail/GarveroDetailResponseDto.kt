/*
 * Top-level response holding an optional error string and a required result object.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroDetailResponseDto(
  @Json(name = "error") val error: String?,
  @Json(name = "result") val result: Result
)
