/*
 * Chat event contract: a Flow of events plus two Kotlin suspend functions as seen from Java, each
 * taking a Continuation and returning Object.
 */
package chat;

import app.chat.model.ChatEvent;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChatEventHandler {
    Flow<ChatEvent> events();

    Object onChatEvent(ChatEvent.ChatRequest event, Continuation<? super Unit> continuation);

    Object onChatUpdate(ChatEvent.ChatHistoryRequest update, Continuation<? super Unit> continuation);
}
