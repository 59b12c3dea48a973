package id.belvotra.xmission.`data`.dto.wamessage

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * The JSON key "templates" fills waMessageDto.
 */
@JsonClass(generateAdapter = true)
data class WaMessageTemplatesDto(
  @JsonName(name = "templates") val waMessageDto: List<WaMessageItemDto>,
)
