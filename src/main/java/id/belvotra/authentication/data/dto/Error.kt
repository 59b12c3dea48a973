/*
 * Holds the code, message and title of a server error, all required, read from snake_case JSON
 * keys.
 */
package id.belvotra.authentication.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Error(
  @Json(name = "code")
  val code:String,
  @Json(name = "message")
  val message:String,
  @Json(name = "message_title")
  val messageTitle:String
)
