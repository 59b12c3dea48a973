/*
 * Holds the list of message items read from the JSON key templates.
 */
package id.belvotra.xmission.`data`.dto.wamessage

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WaMessageTemplatesDto(
  @Json(name = "templates") val waMessageDto: List<WaMessageItemDto>,
)
