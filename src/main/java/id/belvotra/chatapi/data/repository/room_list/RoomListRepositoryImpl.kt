/*
 * Requests one page of chat rooms from the chat room API and returns it, mapped to a
 * RoomListResponse, inside an ApiResult.
 */
package id.belvotra.chatapi.data.repository.room_list

import app.chat.channels.ChatRoomApi
import app.data.source.Loader
import app.mapping.ApiResult
import app.mapping.Mapper
import id.belvotra.chatapi.data.dto.room_list.ChatRoomsResponseDto
import id.belvotra.network.safeApiCallWithConverter
import matchmaking.chatroom.RoomListResponse

class RoomListRepositoryImpl(
    private val chatApiService: ChatRoomApi,
    private val mapper: Mapper<ChatRoomsResponseDto, RoomListResponse>
): Loader{
    override suspend fun fetchPage(page: Int): ApiResult<RoomListResponse>{
        // Every page request asks for 200 rooms, and page is passed on unchanged with no range
        // check here.
        return safeApiCallWithConverter(
            block = {
                chatApiService.getRooms(page, 200)
            },
            mapper = mapper
        )
    }
}
