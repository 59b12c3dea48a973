/*
 * Fetches one page of rooms from the remote loader and, when it succeeds, writes those rooms to
 * the local data source. It then answers with the fetched pagination and a room list read back
 * from that local source. updateRoom writes one room's last message and timestamp straight to the
 * local data source.
 */
package id.belvotra.chatapi.domain.usecase.room_list

import matchmaking.chatroom.RoomListResponse
import datasource.RoomDataSource
import app.mapping.ApiResult
import app.data.source.Loader
import app.injection.RoomListUseCase

class RoomListUseCaseImpl(
    private val roomListRepository: Loader,
    private val roomListLocalRepository: RoomDataSource
) : RoomListUseCase {

    override suspend fun getRoomList(page: Int): ApiResult<RoomListResponse> {
        val result = roomListRepository.fetchPage(page)

        if (result is ApiResult.Success) {
            // Cache the fetched rooms, then answer with the locally stored list
            try {
                roomListLocalRepository.createOrUpdateRooms(result.data.roomList)
                // The pagination comes from the remote page, but the room list is read from the
                // local source after the write.
                return ApiResult.Success(
                    RoomListResponse(
                        result.data.pagination,
                        roomListLocalRepository.getAllRoomList()
                    )
                )
            } catch (e: Exception) {
                val er = "Message ${e.localizedMessage}"
            }
        }

        // Reached when the fetch failed or the local write or read threw; either way the caller
        // gets the remote result unchanged.
        return result
    }

    override suspend fun updateRoom(roomId: String, lastMessage: String, timestamp: Long) {
        roomListLocalRepository.createOrUpdateRoom(timestamp, roomId, lastMessage)
    }
}
