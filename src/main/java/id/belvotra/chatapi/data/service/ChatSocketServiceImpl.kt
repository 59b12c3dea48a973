/*
 * Connects a chat client to a server over an OkHttp WebSocket using protobuf binary frames, and
 * exposes the traffic as two unlimited coroutine channels. Outgoing chat and history requests are
 * wrapped in a C2SMessage and sent directly. Incoming frames are parsed by the listener and mapped
 * into ChatEvent items on messageChannel, while connection changes go to stateChannel. The
 * connected, closeRequested and reconnectAttempts fields are shared between callers and the
 * listener callbacks. open() must run and onOpen must fire before any send, because webSocket is
 * assigned only there.
 */
package id.belvotra.chatapi.data.service

import android.util.Log
import com.google.protobuf.ByteString
import com.google.protobuf.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import app.chat.channels.ChannelSession
import app.chat.model.ChatEvent
import app.chat.model.ChatMapper
import id.belvotra.chatapi.data.dto.MessageType
import id.belvotra.chatapi.data.dto.State
import id.belvotra.chatapi.domain.model.`ChatProto$C2SMessage` as C2SMessage
import id.belvotra.chatapi.domain.model.`ChatProto$ChatContent` as ChatContent
import id.belvotra.chatapi.domain.model.`ChatProto$ChatContentType` as ChatContentType
import id.belvotra.chatapi.domain.model.`ChatProto$ClientChatHistoryRequest` as ClientChatHistoryRequest
import id.belvotra.chatapi.domain.model.`ChatProto$ClientNewChatRequest` as ClientNewChatRequest
import id.belvotra.chatapi.domain.model.`ChatProto$ServerNewChatResponse` as ServerNewChatResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString

class ChatSocketServiceImpl(
    private val client: OkHttpClient,
    private val request: Request,
    private val mapper: ChatMapper,
    private val appScope: CoroutineScope
) :
    ChannelSession {

    /**
     * Assigned only in ChatWebSocketListener.onOpen; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webSocket: WebSocket

    /**
     * Returns the channel that onMessage fills with server pushes and responses.
     */
    override fun outgoingChannel(): Channel<ChatEvent> {
        return messageChannel
    }

    /**
     * Returns the channel that carries ConnectionState updates.
     */
    override fun incomingChannel(): Channel<ChatEvent> {
        return stateChannel
    }

    /**
     * Written only by listener callbacks; close() uses it to choose between a graceful close and
     * cancelling pendingSocket.
     */
    private var connected: Boolean = false

    private var pendingSocket: WebSocket? = null

    /**
     * Volatile because close() writes it on the caller's thread while reconnect() reads it on a
     * listener thread after sleeping.
     */
    @Volatile
    private var closeRequested = false

    private var reconnectAttempts = 0

    /**
     * With UNLIMITED capacity, send() never suspends, so callbacks are not held up by slow
     * consumers.
     */
    private val messageChannel = Channel<ChatEvent>(Channel.UNLIMITED)

    private val stateChannel = Channel<ChatEvent>(Channel.UNLIMITED)

    private val tag = ChatSocketServiceImpl::class.java.simpleName

    private val maxReconnectAttempts = 5
    private val reconnectDelayMillis = 5000
    private val code = 1001
    private val reason = "The client actively closes the connection"


    override fun sendMessage(chatRequest: ChatEvent.ChatRequest) {
        val clientChatRequest = ClientNewChatRequest.newBuilder().apply {
            requestId = chatRequest.requestId
            roomId = chatRequest.roomId
            content = ChatContent.newBuilder().apply {
                // Any MessageType other than TEXT or IMAGE is sent as UNDEFINED.
                type = when (chatRequest.type) {
                    MessageType.TEXT -> ChatContentType.Enum.TEXT
                    MessageType.IMAGE -> ChatContentType.Enum.IMAGE
                    else -> ChatContentType.Enum.UNDEFINED
                }
                data = ByteString.copyFrom(chatRequest.data.toByteArray())
            }.build()
        }.build()

        val message: C2SMessage = C2SMessage.newBuilder()
            .setClientNewChatRequest(clientChatRequest)
            .build()


        message.toByteArray()?.let {
            val byteString = it.toByteString()
            val str = byteString.toString()
            // The send is made before logging; str is only the okio text form used in the log
            // line.
            webSocket.send(byteString)
            Log.i(tag, "sendMessage $str")
        }
    }

    override fun handleEvent(historyRequest: ChatEvent.ChatHistoryRequest) {

        val clientHistoryMessage = ClientChatHistoryRequest.newBuilder().apply {
            roomId = historyRequest.roomId
            // A null id or time is left unset, as the builder's setters refuse null.
            historyRequest.latestChatId?.let { latestChatId = it }
            // milliseconds are split into whole seconds and the remaining nanoseconds
            historyRequest.latestChatCreationTime?.let { millis ->
                val totalNanos = millis * 1000000
                // For example, 1500 ms gives 1,500,000,000 nanos, which becomes 1 second plus
                // 500,000,000 nanos.
                latestChatCreationTime = Timestamp.newBuilder()
                    .setSeconds(totalNanos / 1000000000)
                    .setNanos((totalNanos % 1000000000).toInt())
                    .build()
            }
        }.build()

        val message: C2SMessage = C2SMessage.newBuilder()
            .setClientChatHistoryRequest(clientHistoryMessage)
            .build()


        message.toByteArray()?.let {
            val byteString = it.toByteString()
            webSocket.send(byteString)
            Log.i(tag, "sendMessageHistory $historyRequest")
        }


    }

    override fun close() {
        // This is set before closing so that a reconnect() that is still sleeping returns without
        // reopening.
        closeRequested = true
        if (connected) {
            webSocket.close(code, reason)
        } else {
            // Before onOpen there is no open socket to close gracefully, so the pending handshake
            // is cancelled.
            pendingSocket?.cancel()
        }

    }

    override fun open() {
        // Calling open() while already connected does nothing.
        if (connected) {
            Log.i(tag, "web socket connected")
            return
        }
        // The CONNECTING state is queued through appScope, so it may reach consumers after open()
        // returns.
        appScope.launch {
            stateChannel.send(ChatEvent.ConnectionState(State.CONNECTING, null))
        }
        closeRequested = false
        // An external open() starts a fresh retry budget.
        reconnectAttempts = 0
        // the pending socket is kept here; the socket is stored once it is opened, in the listener
        pendingSocket = client.newWebSocket(request, ChatWebSocketListener())
    }

    private fun reconnect() {
        // Thread.sleep blocks the calling thread for reconnectDelayMillis before open() is
        // retried.
        if (reconnectAttempts <= maxReconnectAttempts) {
            try {
                Thread.sleep(reconnectDelayMillis.toLong())
                if (closeRequested) return
                // The count is saved before open() resets it to 0, then restored. For example, 0
                // becomes 1, open() sets it to 0, and then it is set back to 1.
                val attempts = reconnectAttempts + 1
                open()
                reconnectAttempts = attempts
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        } else {
            Log.i(tag, "reconnect over $maxReconnectAttempts,please check url or network")
        }

    }


    /**
     * An inner class, so the callbacks can update the outer class's socket, flags and channels.
     */
    private inner class ChatWebSocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            this@ChatSocketServiceImpl.webSocket = webSocket
            // Only an HTTP 101 Switching Protocols response counts as connected; any other code
            // triggers a retry.
            connected = response.code == 101
            if (!connected) {
                reconnect()
            } else {
                appScope.launch {
                    stateChannel.send(ChatEvent.ConnectionState(State.CONNECTED, null))
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Text frames are not forwarded to either channel.
            super.onMessage(webSocket, text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) {
            appScope.launch {
                // Parsing and mapping run in appScope, off the OkHttp callback thread.
                val message = C2SMessage.parseFrom(bytes.toByteArray())

                // Only server pushes and new-chat responses are forwarded; any other message kind
                // is dropped.
                if (message.hasServerPushChat()) {
                    val serverPushChat = message.serverPushChat
                    messageChannel.send(
                        mapper.toChatReceive(
                            serverPushChat
                        )
                    )
                    // The log line runs the mapper a second time on the same payload.
                    Log.i(
                        tag,
                        "onMessage - hasServerPushChat :" + mapper.toChatReceive(serverPushChat)
                    )
                } else if (message.hasServerNewChatResponse()) {
                    val serverNewChatResponse: ServerNewChatResponse =
                        message.serverNewChatResponse
                    messageChannel.send(
                        mapper.toChatResponse(
                            serverNewChatResponse
                        )
                    )
                    Log.i(
                        tag,
                        "onMessage - hasServerNewChatResponse :" + mapper.toChatResponse(serverNewChatResponse)
                    )
                }

            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connected = false
            // reconnect() blocks this thread for the delay and the retried open() before FAILURE
            // is queued.
            reconnect()
            appScope.launch {
                stateChannel.send(ChatEvent.ConnectionState(State.FAILURE, t))
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            connected = false
            appScope.launch {
                // onClosing and onClosed each queue DISCONNECT, so a normal close can emit it
                // twice.
                stateChannel.send(ChatEvent.ConnectionState(State.DISCONNECT, null))
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connected = false

            appScope.launch {
                stateChannel.send(ChatEvent.ConnectionState(State.DISCONNECT, null))
            }

        }
    }
}
