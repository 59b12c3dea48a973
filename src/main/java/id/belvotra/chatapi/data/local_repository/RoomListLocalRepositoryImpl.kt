/*
 * Converts chat rooms between the RoomModel domain type and the RoomDto storage type, acting as a
 * RoomDataSource over a ChatRoomDao. Reads map every stored room and its participants into models.
 * Bulk writes map models to DTOs, keep the stored last message for rooms already present, then
 * insert them. A single-message write updates an existing room's last message, or inserts a bare
 * room when the lookup fails. A null from getRoomById makes the !! throw, and the catch blocks use
 * that to choose the insert-as-received path.
 */
package id.belvotra.chatapi.data.local_repository

import chatroom.db.ChatRoomDao
import datasource.RoomDataSource
import id.belvotra.chatapi.data.db_dto.room_list.RoomDto
import matchmaking.chatroom.RoomModel

class RoomListLocalRepositoryImpl(
    private val roomListDao: ChatRoomDao
) : RoomDataSource {
    /**
     * Returns an empty list when the DAO holds no rooms; participants keep their stored order.
     */
    override suspend fun getAllRoomList(): List<RoomModel> {
        return roomListDao.getAllRooms().map { room ->
            RoomModel(
                creationTime = room.creationTime,
                creatorId = room.creatorId,
                id = room.id,
                name = room.name,
                lastMessage = room.lastMessage,
                lastMessageTime = room.lastMessageTime,
                chatRoomsParticipants = room.chatRoomsParticipants.map { participant ->
                    RoomModel.ChatRoomsParticipantModel(
                        joinTime = participant.joinTime,
                        userId = participant.userId,
                        userImageUrl = participant.userImageUrl,
                        userName = participant.userName
                    )
                }
            )
        }
    }
    override suspend fun createOrUpdateRooms(roomList: List<RoomModel>) {
        val roomDtoList =
            roomList.map { room ->
                RoomDto(
                    creationTime = room.creationTime,
                    creatorId = room.creatorId,
                    id = room.id,
                    name = room.name,
                    lastMessage = room.lastMessage,
                    lastMessageTime = room.lastMessageTime,
                    chatRoomsParticipants = room.chatRoomsParticipants.map { participant ->
                        RoomDto.ChatRoomsParticipantDto(
                            joinTime = participant.joinTime,
                            userId = participant.userId,
                            userImageUrl = participant.userImageUrl,
                            userName = participant.userName
                        )
                    }
                )
            }
        // Rooms already stored keep their last message; unknown rooms are stored as received
        val roomDtoListWithOldData = roomDtoList.map { room ->
            try {
                // A null result throws here, and so does any other lookup failure; the catch below
                // then stores the incoming room unchanged.
                val oldRoom = roomListDao.getRoomById(room.id)!!
                // Name, creator and participants come from the incoming list; only lastMessage and
                // lastMessageTime come from storage, so a list refresh never replaces the stored
                // last message.
                room.copy(
                    lastMessage = oldRoom.lastMessage,
                    lastMessageTime = oldRoom.lastMessageTime,
                    chatRoomsParticipants = room.chatRoomsParticipants
                )
            } catch (e: Exception) {
                room
            }
        }
        // Writes the whole merged list in one call.
        roomListDao.insertRooms(roomDtoListWithOldData)
    }
    override suspend fun createOrUpdateRoom(lastMessageTime: Long, roomId: String, lastMessageText: String) {
        try {
            // The same null-throws lookup decides between updating the stored row and inserting a
            // new one.
            val oldRoom = roomListDao.getRoomById(roomId)!!
            roomListDao.updateLastMessage(
                lastMessageTime = lastMessageTime,
                lastMessage = lastMessageText,
                id = oldRoom.id
            )
        } catch (e: Exception) {
            // The new row holds only the id, the message text and time, and no participants;
            // RoomDto's defaults fill every other field.
            roomListDao.insertRooms(
                rooms = listOf(RoomDto(
                    id = roomId,
                    lastMessage = lastMessageText,
                    lastMessageTime = lastMessageTime,
                    chatRoomsParticipants = emptyList()
                ))
            )
        }
    }
}
