/*
 * Data for one message template item.
 */
package id.belvotra.xmission.data.dto.wamessage

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Only attachedImageUrl has a default value, so the other four must be supplied; missionEventName
 * comes from the task_event_name key.
 */
@JsonClass(generateAdapter = true)
data class WaMessageItemDto(
  @Json(name = "summary")
  val summary: String,
  @Json(name = "attached_image_url")
  val attachedImageUrl: String = "",
  @Json(name = "task_event_name")
  val missionEventName: String,
  @Json(name = "description")
  val description: String,
  @Json(name = "conversation_templates")
  val conversationTemplates: List<String>
)
