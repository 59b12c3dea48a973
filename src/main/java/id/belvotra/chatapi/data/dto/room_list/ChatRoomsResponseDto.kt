package id.belvotra.chatapi.data.dto.room_list

import id.belvotra.chatapi.data.dto.pagination.MetaDto
import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Missing result falls back to an empty list. metaDto has no default.
 */
@JsonClass(generateAdapter = true)
data class ChatRoomsResponseDto(
    @JsonName(name = "result")
    val chatRoomsResultDto: List<ChatRoomsResultDto> = emptyList(),
    @JsonName(name = "meta")
    val metaDto: MetaDto,
)
