/*
 * Wraps an optional template set; a missing or null result stays null.
 */
package id.belvotra.xmission.data.dto.wamessage

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WaMessageDto(
  @Json(name = "result")
  val result: WaMessageTemplatesDto? = null
)
