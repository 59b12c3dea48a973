/*
 * Declares suspending read, insert, last-message update and delete operations over stored RoomDto
 * chat rooms.
 */
package chatroom.db

import id.belvotra.chatapi.data.db_dto.room_list.RoomDto

interface ChatRoomDao {

    suspend fun getAllRooms(): List<RoomDto>

    suspend fun getRoomById(id: String): RoomDto?

    suspend fun insertRooms(rooms: List<RoomDto>)

    suspend fun updateLastMessage(lastMessageTime: Long, lastMessage: String, id: String)

    suspend fun deleteRoom(room: RoomDto)
}
