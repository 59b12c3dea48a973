/*
 * Holds one page of chat rooms; pagination may be null.
 */
package matchmaking.chatroom

import app.pagination.PaginationModel

data class RoomListResponse(
    val pagination: PaginationModel?,
    val roomList: List<RoomModel>
)
