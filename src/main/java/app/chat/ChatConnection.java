/*
 * Exposes a flow of chat events, plus connect and disconnect calls that return Unit.
 */
package app.chat;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import app.chat.model.ChatEvent;

public interface ChatConnection {
    Flow<ChatEvent> observeMessages();

    Unit connect();

    Unit disconnect();
}
