package id.belvotra.xmission.data.dto.wamessage

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * A missing "result" and a JSON null "result" both yield null.
 */
@JsonClass(generateAdapter = true)
data class WaMessageDto(
  @JsonName(name = "result")
  val result: WaMessageTemplatesDto? = null
)
