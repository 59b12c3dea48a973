package app.chatroom

import androidx.lifecycle.ViewModel
import app.clipboard.Event
import app.injection.RoomListUseCase
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import matchmaking.chatroom.RoomListResponse
import app.support.AppUtils.Companion.createStateFlow

class ChatRoomListViewModel(
    val roomListUseCase: RoomListUseCase, val pref: PreferenceStore
) : ViewModel() {

    /**
     * Starts in Loading, wrapped in Event, before the use case returns anything.
     */
    val state = createStateFlow<Event<ApiResult<RoomListResponse>>>(
        Event(
            ApiResult.Loading()
        )
    )
}
