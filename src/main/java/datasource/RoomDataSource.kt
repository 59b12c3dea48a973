package datasource

import matchmaking.chatroom.RoomModel

/**
 * The chat rooms kept on the device (RoomListLocalRepositoryImpl stores them in the chat
 * database).
 */
interface RoomDataSource {
    suspend fun getAllRoomList(): List<RoomModel>

    suspend fun createOrUpdateRooms(roomList: List<RoomModel>)

    suspend fun createOrUpdateRoom(lastMessageTime: Long, roomId: String, lastMessageText: String)
}
