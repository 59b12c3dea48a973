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
import matchmaking.chatroom.ChatRoomModel
import matchmaking.chatroom.RoomListResponse

class RoomResponseMapper(val kind: Int) : Mapper {
    override fun map(input: Any): Any {
        return when (kind) {
            0 -> {
                val dto = input as ChatRoomsResponseDto
                RoomListResponse(
                    mappedPagination(dto.meta.pagination),
                    mappedRoomList(dto.roomList),
                )
            }
            else -> {
                val itemResult = (input as LocationResponseDto).result
                if (itemResult == null) {
                    return emptyList<LocationModel>()
                } else {
                    val model: LocationResultDto = itemResult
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

    private fun mappedRoomList(chatRoomDtos: List<ChatRoomsResultDto>?): List<ChatRoomModel> {
        return chatRoomDtos?.map { dto ->
            ChatRoomModel(
                dto.creationTime,
                dto.creatorId,
                dto.id,
                dto.name,
                mappedParticipant(dto.chatRoomsParticipantDtos)
            )
        } ?: emptyList<ChatRoomModel>()
    }

    private fun mappedParticipant(chatRoomsParticipantDtos: List<ChatRoomsParticipantDto>?): List<ChatRoomModel.ChatRoomParticipant> {
        return chatRoomsParticipantDtos?.map { dto ->
            ChatRoomModel.ChatRoomParticipant(
                userId = dto.userId,
                userName = dto.userName,
                userImageUrl = dto.userImageUrl,
                joinTime = dto.joinTime,
            )
        } ?: emptyList()
    }

    private fun mappedPagination(pagination: Pagination?): PaginationModel? {
        return pagination?.let { result ->
            PaginationModel(
                totalData = result.count,
                currentPage = result.currentPage,
                hasNextPage = result.hasNextPage,
                perPage = result.perPage,
            )
        }
    }
}
