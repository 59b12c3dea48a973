/*
 * Both arguments are cast to RoomModel. Comparing p1 to p0 reverses the natural order of
 * lastMessageTime.
 */
package app.chatroom2

import matchmaking.chatroom.RoomModel

    // Sorts rooms newest first
    class ChatRoomTimeComparator : Comparator<Any?>{
        override fun compare(p0: Any?, p1: Any?): Int {
            return  (p1 as RoomModel).lastMessageTime
                .compareTo((p0 as RoomModel).lastMessageTime)
        }
    }
