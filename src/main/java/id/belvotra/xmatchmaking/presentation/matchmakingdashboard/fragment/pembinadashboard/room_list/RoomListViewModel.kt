/*
 * Publishes a Loading event first, then emits the use case's room list result for the given room
 * id.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.room_list

import app.chatroom.ChatRoomListViewModel as RoomListViewModel
import app.clipboard.Event
import app.mapping.ApiResult

suspend fun RoomListViewModel.fetchRoomList(roomId: Int) {
    state.value = Event(ApiResult.Loading())
    val usecaseResult = roomListUseCase.getRoomList(roomId)
    state.emit(Event(usecaseResult))
}
