package app.chat;

import kotlin.Unit;

import app.flow.l_2;

/**
 * Messages come from observeMessages; connect and disconnect return Kotlin's Unit.
 */
public interface ChatConnection {
    l_2 observeMessages();

    Unit connect();

    Unit disconnect();
}
