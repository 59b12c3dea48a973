package id.belvotra.chatapi.data.repository.chat

import app.chat.channels.ChannelSession
import chat.ChatEventHandler
import app.chat.model.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChatRepositoryImpl(
    private val socket: ChannelSession
) : ChatEventHandler {
    override fun events(): Flow<ChatEvent> = flow {
        // The returned channel is read without being cancelled when collection stops. Only
        // ChatReceive and ChatResponse events are emitted, and every other event read here is
        // dropped.
        for (event in socket.outgoingChannel()) {
            if (event is ChatEvent.ChatReceive || event is ChatEvent.ChatResponse){
                emit(event)
            }
        }
    }

    override suspend fun onChatUpdate(data: ChatEvent.ChatHistoryRequest) {
        socket.handleEvent(data)
    }

    override suspend fun onChatEvent(request: ChatEvent.ChatRequest) {
        socket.sendMessage(request)
    }
}
