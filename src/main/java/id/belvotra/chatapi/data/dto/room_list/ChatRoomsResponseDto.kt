/*
 * Represents a room-list response: the "result" array of rooms, empty when the key is absent, plus
 * a required "meta" pagination object that has no default.
 */
package id.belvotra.chatapi.data.dto.room_list

import id.belvotra.chatapi.data.dto.pagination.MetaDto
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ChatRoomsResponseDto(
    @Json(name = "result")
    val chatRoomsResultDto: List<ChatRoomsResultDto> = emptyList(),
    @Json(name = "meta")
    val metaDto: MetaDto,
)
