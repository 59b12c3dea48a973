/*
 * Holds one chat room entry. The four strings default to "" when their JSON keys are missing,
 * while participants has no default and may be null.
 */
package id.belvotra.chatapi.data.dto.room_list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatRoomsResultDto(
    @Json(name = "creation_time")
    val creationTime: String = "",
    @Json(name = "creator_id")
    val creatorId: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "participants")
    val chatRoomsParticipantDtos: List<ChatRoomsParticipantDto?>?
)
