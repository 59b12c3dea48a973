package id.belvotra.chatapi.data.repository.chat

import app.chat.channels.ChannelSession
import chat.ChatEventHandler
import app.chat.model.ChatEvent
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChatRepositoryImpl(
    private val socket: ChannelSession
) : ChatEventHandler {
    override fun events(): Flow<ChatEvent> = flow {
        // consumeEach cancels the returned channel once collection stops or fails. Only
        // ChatReceive and ChatResponse events are emitted, and every other event read here is
        // dropped.
        socket.outgoingChannel().consumeEach { event ->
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
