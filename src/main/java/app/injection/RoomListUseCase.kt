/*
 * Pages the chat room list and records each room's latest message and its time.
 */
package app.injection

import app.mapping.ApiResult
import matchmaking.chatroom.RoomListResponse

interface RoomListUseCase {
    suspend fun getRoomList(page: Int): ApiResult<RoomListResponse>

    suspend fun updateRoom(roomId: String, lastMessage: String, timestamp: Long)
}
