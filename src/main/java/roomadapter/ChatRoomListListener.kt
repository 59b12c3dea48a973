package roomadapter

import matchmaking.chatroom.RoomModel

/** Told when a room of the matchmaking room list is tapped; ChatRoomListFragment opens it. */
interface ChatRoomListListener {
    fun onRoomClicked(roomModel: RoomModel)
}
