package app.chat;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Messages come from observeMessages; connect and disconnect return Kotlin's Unit.
 */
public interface ChatConnection {
    Flow observeMessages();

    Unit connect();

    Unit disconnect();
}
