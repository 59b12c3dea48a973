/*
 * Wraps a single required Error under the JSON key "error".
 */
package id.belvotra.authentication.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "error")
  val error: Error
)
