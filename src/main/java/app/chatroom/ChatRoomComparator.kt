/*
 * Orders rooms newest-first by lastMessageTime; a null second room or time compares equal.
 */
package app.chatroom

import matchmaking.chatroom.RoomModel

class ChatRoomComparator : Comparator<RoomModel?> {
    override fun compare(room1: RoomModel?, room2: RoomModel?): Int {
        return room2?.lastMessageTime?.compareTo(room1?.lastMessageTime ?: 0L)
            ?: 0
    }
}
