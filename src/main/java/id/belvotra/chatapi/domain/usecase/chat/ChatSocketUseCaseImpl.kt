/*
 * Bridges a chat event handler and a chat connection to the participation-source interface. Add
 * and update calls go to the handler, refresh connects, clear disconnects, and getParticipants
 * returns the connection's message flow. observeParticipant relays the handler's events, filtered
 * by room.
 */
package id.belvotra.chatapi.domain.usecase.chat

import app.chat.model.ChatEvent
import chat.ChatEventHandler
import matchmaking.ParticipationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.chat.ChatConnection

class ChatSocketUseCaseImpl(
    private val chatRepository: ChatEventHandler,
    private val webSocketRepository: ChatConnection
) : ParticipationSource {
    override suspend fun addParticipant(chatRequest: ChatEvent.ChatRequest) {
        chatRepository.onChatEvent(chatRequest)
    }

    override suspend fun updateParticipant(chatHistoryRequest: ChatEvent.ChatHistoryRequest) {
        chatRepository.onChatUpdate(chatHistoryRequest)
    }

    override suspend fun clearParticipants() {
        webSocketRepository.disconnect()
    }

    /**
     * Returns the connection's flow directly, unlike observeParticipant, which reads the handler's
     * events.
     */
    override suspend fun getParticipants(): Flow<ChatEvent> {
        return webSocketRepository.observeMessages()
    }

    override suspend fun refresh() {
        webSocketRepository.connect()
    }

    // Forwards events of the given room; without a room id every event is forwarded.
    override fun observeParticipant(roomId: String?): Flow<ChatEvent> = flow {
        chatRepository.events().collect { event ->
            if (roomId == null) {
                emit(event)
            } else when (event) {
                is ChatEvent.ChatHistoryRequest -> {
                    if (roomId == event.roomId) emit(event)
                }

                is ChatEvent.ChatRequest -> {
                    if (roomId == event.roomId) emit(event)
                }

                is ChatEvent.ChatReceive -> {
                    if (roomId == event.roomId) emit(event)
                }

                else -> {
                    emit(event)
                }
            }
        }
    }
}
