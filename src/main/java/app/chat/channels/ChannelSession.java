/*
 * Contract for a chat session that exposes separate incoming and outgoing ChatEvent channels,
 * sends chat requests and handles history requests.
 */
package app.chat.channels;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;

import app.chat.model.ChatEvent;

public interface ChannelSession {
    void close();

    Channel<ChatEvent> incomingChannel();

    void open();

    Channel<ChatEvent> outgoingChannel();

    Unit sendMessage(ChatEvent.ChatRequest value);

    Unit handleEvent(ChatEvent.ChatHistoryRequest request);

}
