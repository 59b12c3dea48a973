/*
 * Holds the room detail payload: creation time, creator, id, name, dormant flag, participants and
 * conversation templates, each mapped from a snake_case JSON key. All fields are nullable; when a
 * key is absent the lists default to empty and the rest to null.
 */
package id.belvotra.chatapi.data.dto.room_detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomDetailResponseDto(
  @Json(name = "creation_time")
  val creationTime: String? = null,
  @Json(name = "creator_id")
  val creatorId: String? = null,
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "participants")
  val participants: List<Participant>? = emptyList(),
  @Json(name = "is_dormant")
  val isDormant: Boolean? = null,
  @Json(name = "conversation_templates")
  val conversationTemplates: List<ConversationTemplate>? = emptyList(),
) {
  /**
   * One room member: join time, user id, image URL and name, all optional.
   */
  @JsonClass(generateAdapter = true)
  data class Participant(
    @Json(name = "join_time")
    val joinTime: String? = null,
    @Json(name = "user_id")
    val userId: String? = null,
    @Json(name = "user_image_url")
    val userImageUrl: String? = null,
    @Json(name = "user_name")
    val userName: String? = null,
  )

  /**
   * One conversation template entry: type, text and to, each null when absent.
   */
  @JsonClass(generateAdapter = true)
  data class ConversationTemplate(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "to")
    val to: String? = null,
  )
}
