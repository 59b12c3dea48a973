/*
 * Defines a closed set of chat events (outgoing requests, server acknowledgements, pushed
 * messages, history queries and connection-state changes), so a `when` over ChatEvent can be
 * exhaustive without an else branch.
 */
package app.chat.model

import id.belvotra.chatapi.data.dto.MessageType
import id.belvotra.chatapi.data.dto.State

sealed class ChatEvent {
    data class ChatRequest(
        val requestId: String,
        val roomId: String,
        val type: MessageType,
        val data: String
    ) : ChatEvent()

    /**
     * Pairs with a ChatRequest through requestId; ChatMapper fills timestamp in milliseconds.
     */
    data class ChatResponse(val requestId: String, val id: String, val timestamp: Long) : ChatEvent()

    data class ChatReceive(
        val id: String,
        val roomId: String,
        val senderId: String,
        val type: MessageType,
        val data: String,
        val timestamp: Long
    ) : ChatEvent()

    data class ChatHistoryRequest(
        val roomId: String,
        val latestChatId: String?,
        val latestChatCreationTime: Long?
    ) : ChatEvent()

    /**
     * throwable may be null when the state change carries no error.
     */
    data class ConnectionState(val state: State, val throwable: Throwable?) : ChatEvent()
}
