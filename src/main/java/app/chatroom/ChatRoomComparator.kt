package app.chatroom

import matchmaking.chatroom.ChatRoomModel

/**
 * Newest lastMessageTime first. A null room or a null time on room2 compares as equal.
 */
class ChatRoomComparator : Comparator<ChatRoomModel?> {
    override fun compare(room1: ChatRoomModel?, room2: ChatRoomModel?): Int {
        return room2?.lastMessageTime?.compareTo(room1?.lastMessageTime ?: 0L)
            ?: 0
    }
}
