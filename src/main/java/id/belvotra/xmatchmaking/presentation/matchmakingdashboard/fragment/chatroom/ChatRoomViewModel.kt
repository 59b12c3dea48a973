/*
 * Backs a chat room screen. It keeps a local message list, sorted by time, that grows from two
 * sources: messages the user sends, added before the socket call, and socket events passed through
 * upsertMessage. The init block starts collecting connection state and reads the quick chat config
 * once. listenMessages must be called to receive message events. Room detail and room list loads
 * publish Loading and then their result through event-wrapped state flows.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.model.ChatEvent
import app.clipboard.Event
import app.data.session.SessionStatus
import app.injection.RoomListUseCase
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import catalog.data.RoomDetailUseCase
import app.chatroom3.RoomDetail
import matchmaking.chatroom.RoomListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import id.belvotra.chatapi.data.dto.State
import id.belvotra.chatapi.domain.model.chat.ChatMessageUi
import id.belvotra.xmatchmaking.presentation.widgets.QuickChatView
import kotlinx.coroutines.launch
import matchmaking.ParticipationSource
import velnonix.QuickChatConfigProvider
import app.support.AppUtils.Companion.createStateFlow
import java.util.UUID
import javax.inject.Inject

class ChatRoomViewModel @Inject constructor(
	private val chatSocketUseCase: ParticipationSource,
	private val pref: PreferenceStore,
	private val roomDetailUseCase: RoomDetailUseCase,
	private val roomListUseCase: RoomListUseCase,
	private val getQuickChatListUseCase: QuickChatConfigProvider,
	val matchmakingSharedLocalData: SessionStatus,
	private val appScope: CoroutineScope,
) : ViewModel() {

	/**
	 * Backing store that only upsertMessage changes. Observers never get this list itself; they
	 * get the copy posted to messages.
	 */
	val messageList = arrayListOf<ChatMessageUi>()

	val connectionState = MutableLiveData<State>()
	val messages = MutableLiveData<List<ChatMessageUi>?>()
	val roomDetailState =
		createStateFlow<Event<ApiResult<RoomDetail>?>>(Event(ApiResult.Loading()))
	val roomListState = createStateFlow<Event<ApiResult<RoomListResponse>?>>(Event(null))
	val isQuickChatEnabled = getQuickChatListUseCase.isQuickChatListVisibleOnLandingPage

	val quickChatState =
		MutableLiveData<ApiResult<QuickChatView.QuickChatViewState>?>()

	init {
		viewModelScope.launch {
			chatSocketUseCase.getParticipants().collect { event ->
				when (event) {
					is ChatEvent.ChatHistoryRequest -> {
					}

					is ChatEvent.ChatRequest -> {
					}

					is ChatEvent.ChatResponse -> {
					}

					is ChatEvent.ConnectionState -> {
						// Only connection state is taken from this stream; every other event type
						// is ignored here.
						connectionState.value = event.state
					}

					else -> {

					}
				}
			}
		}


		// skip if already loading
		if (quickChatState.value !is ApiResult.Loading) {

			// The LiveData is new during init, so its value is still null and this branch always
			// runs on construction.
			quickChatState.value = ApiResult.Loading()

			// Read once and synchronously. Success is wrapped in a view state, Failure keeps its
			// fields, and any other result type leaves Loading in place.
			val result = getQuickChatListUseCase.quickChatList

			if (result is ApiResult.Success) {
				quickChatState.value =
					ApiResult.Success(QuickChatView.QuickChatViewState(result.data))
			} else if (result is ApiResult.Failure) {
				quickChatState.value =
					ApiResult.Failure(
						result.throwable,
						result.responseCode,
						result.message,
						result.errorJsonObj,
					)
			} else if (result is ApiResult.Loading) {
				quickChatState.value = ApiResult.Loading()
			}
		}
	}

	/**
	 * Sorts by timestamp ascending, so the oldest message comes first, which requestHistory relies
	 * on.
	 */
	class MessageTimeComparator : Comparator<ChatMessageUi> {
		override fun compare(p0: ChatMessageUi, p1: ChatMessageUi): Int {
			return compareValues(
				p0.timestamp,
				p1.timestamp
			)
		}
	}

	fun upsertMessage(ui: ChatMessageUi) {
		// singleOrNull gives null when two or more entries match, so a duplicate in the list makes
		// the new message get appended instead of merged.
		val existingMessage = messageList.singleOrNull {
			it.isSameMessage(ui)
		}

		if (existingMessage != null) {
			// Only the id and time are merged in, so a partial server acknowledgement keeps the
			// locally shown content.
			existingMessage.messageId = ui.messageId
			existingMessage.timestamp = ui.timestamp
		} else {
			messageList.add(ui)
		}

		if (messageList.size > 1) {
			messageList.sortWith(MessageTimeComparator())
		}

		// Posts a copy, so later changes to messageList never alter a list already handed to
		// observers.
		messages.value = messageList.toList()
	}

	fun sendMessage(data: String, roomId: String) {
		val message = ChatEvent.ChatRequest(
			requestId = UUID.randomUUID().toString(),
			roomId = roomId,
			type = id.belvotra.chatapi.data.dto.MessageType.TEXT,
			data = data
		)

			// Optimistic insert stamped with the device clock. Its clientId is the request id, so
			// a later ChatResponse carrying that id can update this entry.
			upsertMessage(
				ChatMessageUi(
					roomId = message.roomId,
					senderId = getUserId() ,
					clientId = message.requestId,
					content = message.data,
					type = message.type.value,
					timestamp = System.currentTimeMillis()
				)
			)

		viewModelScope.launch {
			chatSocketUseCase.addParticipant(message)
		}
	}

	fun stopWebSocket() {
		// Runs in appScope on IO, so clearing the socket can still finish after this ViewModel's
		// scope is cancelled.
		appScope.launch(
			context = Dispatchers.IO,
		) {
			chatSocketUseCase.clearParticipants()
		}
	}

	fun connectWebSocket() {
		viewModelScope.launch {
			chatSocketUseCase.refresh()
		}
	}



	/**
	 * Returns the Job and always emits Loading before the page result.
	 */
	fun fetchRoomList(lastLocalPageId: Int) = viewModelScope.launch {
		roomListState.value = Event(ApiResult.Loading())
		val roomList = roomListUseCase.getRoomList(
			page = lastLocalPageId
		)
		roomListState.value = Event(roomList)

	}

	fun getUserId() : String {
		// The stored phone number is used as the sender id; an empty string is returned when none
		// is stored.
		return pref.getPhoneNumber() ?: ""
	}


	fun requestHistory(roomId: String) {
		// With messages at times 100 and 200, the first entry (time 100) anchors the request. When
		// there is no list, or it is empty, this falls back to requestLatestHistory.
		val timestamp = messages.value?.firstOrNull()
			?.let {
				ChatEvent.ChatHistoryRequest(
					roomId = it.roomId ?: "",
					latestChatId = it.messageId,
					latestChatCreationTime = it.timestamp
				)
			}

		if (timestamp != null) {
			viewModelScope.launch {
				chatSocketUseCase.updateParticipant(
					timestamp
				)
			}
		} else {
			requestLatestHistory(
				roomId
			)
		}


	}



	fun requestLatestHistory(roomId: String) {
		// Sends no anchor message, so the request is not tied to any message already held.
		val timestamp = ChatEvent.ChatHistoryRequest(
			roomId = roomId,
			latestChatId = "",
			latestChatCreationTime = 0L
		)
		viewModelScope.launch {
			chatSocketUseCase.updateParticipant(
				timestamp
			)
		}
	}


	fun listenMessages() {

		viewModelScope.launch {
			chatSocketUseCase.observeParticipant(null).collect { event ->
				when (event) {
					is ChatEvent.ChatHistoryRequest -> {

					}

					is ChatEvent.ChatRequest -> {

					}

					is ChatEvent.ChatResponse -> {
						// An acknowledgement with no content or room. It is merged into the
						// matching sent message; if none matches, it is appended as a bare entry.
						val uiMessage = ChatMessageUi(
							messageId = event.id,
							clientId = event.requestId,
							timestamp = event.timestamp,
						)

						upsertMessage(uiMessage)
					}

					is ChatEvent.ChatReceive -> {
						val uiMessage = ChatMessageUi(
							messageId = event.id,
							roomId = event.roomId,
							senderId = event.senderId,
							content = event.data,
							type = event.type.value,
							timestamp = event.timestamp,
						)
						upsertMessage(uiMessage)

					}

					is ChatEvent.ConnectionState -> {
					}
				}
			}
		}
	}

	fun updateRoom(roomId: String, lastMessage: String, timestamp: Long) {
		viewModelScope.launch {
			roomListUseCase.updateRoom(
				timestamp = timestamp,
				roomId = roomId,
				lastMessage = lastMessage
			)
		}
	}

	fun getRoomDetail(roomId: String) {
		viewModelScope.launch {
			if (roomId.isBlank()) {
				// Returns this failure without calling the use case, and Loading is never emitted.
				roomDetailState.value = Event(ApiResult.Failure(responseCode = 477))
				return@launch
			}

			roomDetailState.value = Event(ApiResult.Loading())
			roomDetailState.value = Event(roomDetailUseCase.getRoomDetail(roomId))
		}
	}

	fun retrySend(message: ChatEvent.ChatRequest) {
		viewModelScope.launch {
			// Sends the same request again, with its original request id, and leaves the local
			// list unchanged.
			chatSocketUseCase.addParticipant(message)
		}
	}


}
