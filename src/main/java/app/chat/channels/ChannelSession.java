package app.chat.channels;

import kotlin.Unit;

import kotlinx.coroutines.channels.AbstractChannel;

import app.chat.model.ChatEvent;

/**
 * Chat session with separate incoming and outgoing channels, plus open and close hooks.
 */
public interface ChannelSession {
    void close();

    AbstractChannel incomingChannel();

    void open();

    AbstractChannel outgoingChannel();

    Unit sendMessage(ChatEvent.ChatRequest value);

    Unit handleEvent(ChatEvent.ChatHistoryRequest request);

}
