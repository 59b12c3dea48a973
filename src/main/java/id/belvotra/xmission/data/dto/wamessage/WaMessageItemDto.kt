package id.belvotra.xmission.data.dto.wamessage

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Only attachedImageUrl has a default, and none of the five properties accepts null.
 */
@JsonClass(generateAdapter = true)
data class WaMessageItemDto(
  @JsonName(name = "summary")
  val summary: String,
  @JsonName(name = "attached_image_url")
  val attachedImageUrl: String = "",
  @JsonName(name = "task_event_name")
  val missionEventName: String,
  @JsonName(name = "description")
  val description: String,
  @JsonName(name = "conversation_templates")
  val conversationTemplates: List<String>
)
