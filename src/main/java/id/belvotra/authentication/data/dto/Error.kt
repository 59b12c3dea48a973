package id.belvotra.authentication.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All three fields are non-null, so a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Error(
  @JsonName(name = "code")
  val code:String,
  @JsonName(name = "message")
  val message:String,
  @JsonName(name = "message_title")
  val messageTitle:String
)
