/*
 * Converts network DTOs into domain models, with kind choosing between two conversions. Kind 0
 * turns a chat room list response into a RoomListResponse built from its pagination and rooms. Any
 * other kind turns a location response into a list of LocationModel. Private helpers map nested
 * lists, turn null lists into empty ones and drop null participants. The input must match the
 * kind, or the cast throws.
 */
package factory

import app.mapping.Mapper
import app.pagination.PaginationModel
import id.belvotra.chatapi.data.dto.pagination.Pagination
import id.belvotra.chatapi.data.dto.room_list.ChatRoomsParticipantDto
import id.belvotra.chatapi.data.dto.room_list.ChatRoomsResponseDto
import id.belvotra.chatapi.data.dto.room_list.ChatRoomsResultDto
import id.belvotra.xmatchmaking.data.dto.location.LocationDto
import id.belvotra.xmatchmaking.data.dto.location.LocationResponseDto
import id.belvotra.xmatchmaking.data.dto.location.LocationResultDto
import id.belvotra.xmatchmaking.domain.model.LocationModel
import matchmaking.chatroom.RoomListResponse
import matchmaking.chatroom.RoomModel

class RoomResponseMapper(val kind: Int) : Mapper<Any, Any> {
    override fun map(input: Any): Any {
        return when (kind) {
            0 -> {
                val dto = input as ChatRoomsResponseDto
                RoomListResponse(
                    mappedPagination(dto.metaDto.pagination),
                    mappedRoomList(dto.chatRoomsResultDto),
                )
            }
            else -> {
                // A missing result returns an empty list early, so this branch never returns null.
                val itemResult = (input as LocationResponseDto).result
                if (itemResult == null) {
                    return emptyList<LocationModel>()
                } else {
                    val model: LocationResultDto = itemResult
                    // A null location list becomes empty before mapping. The trailing fallback
                    // only satisfies the nullable return type of mappedLocations.
                    mappedLocations(model.locationDtos ?: emptyList()) ?: emptyList()
                }
            }
        }
    }

    private fun mappedLocations(locationDtos: List<LocationDto>?): List<LocationModel>? {
        return locationDtos?.map { dto ->
            LocationModel(
                dto.key,
                dto.value,
            )
        }
    }

    /**
     * A null room list becomes empty. Each room's participant list has its null entries removed
     * before mapping.
     */
    private fun mappedRoomList(chatRoomDtos: List<ChatRoomsResultDto>?): List<RoomModel> {
        return chatRoomDtos?.map { dto ->
            RoomModel(
                dto.creationTime,
                dto.creatorId,
                dto.id,
                dto.name,
                chatRoomsParticipants = mappedParticipant(dto.chatRoomsParticipantDtos?.filterNotNull())
            )
        } ?: emptyList<RoomModel>()
    }

    private fun mappedParticipant(chatRoomsParticipantDtos: List<ChatRoomsParticipantDto>?): List<RoomModel.ChatRoomsParticipantModel> {
        return chatRoomsParticipantDtos?.map { dto ->
            RoomModel.ChatRoomsParticipantModel(
                userId = dto.userId,
                userName = dto.userName,
                userImageUrl = dto.userImageUrl,
                joinTime = dto.joinTime,
            )
        } ?: emptyList()
    }

    /**
     * A null pagination stays null instead of getting a default model.
     */
    private fun mappedPagination(pagination: Pagination?): PaginationModel? {
        return pagination?.let { result ->
            PaginationModel(
                result.count,
                result.currentPage,
                result.hasNextPage,
                result.perPage,
            )
        }
    }
}
