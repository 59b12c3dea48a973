package id.belvotra.authentication.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The adapter requires the "error" key to be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @JsonName(name = "error")
  val error: Error
)
