/*
 * Wraps a channel session as a connection: connect and disconnect forward to the session's open
 * and close, and observeMessages turns its incoming channel into a flow of connection-state
 * events.
 */
package id.belvotra.chatapi.data.repository.websocket

import android.util.Log
import app.chat.ChatConnection
import app.chat.channels.ChannelSession
import app.chat.model.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WebSocketRepositoryImpl(
    private val socket: ChannelSession
): ChatConnection {
    override fun observeMessages(): Flow<ChatEvent> = flow {
        // Each new collection of the flow logs its start time in milliseconds.
        Log.i("Listen Connection", System.currentTimeMillis().toString())
        // Iterating leaves the incoming channel open when collection ends, and only ConnectionState
        // events pass.
        for (event in socket.incomingChannel()) {
            if (event is ChatEvent.ConnectionState){
                emit(event)
                Log.i("Listen Connection", event.toString())
            }
        }
    }

    override fun connect() {
        socket.open()
    }
    override fun disconnect() {
        socket.close()
    }
}
