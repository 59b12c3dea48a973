package matchmaking;

import app.chat.model.ChatEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.flow.c_2;
import app.flow.l_2;

/**
 * Methods taking a Continuation are Kotlin suspend functions, so their Object result is the value
 * or the suspension marker.
 */
public interface ParticipationSource {

  Object addParticipant(ChatEvent.ChatRequest chatRequest, Continuation<? super Unit> continuation);

  Object clearParticipants(Continuation<? super Unit> continuation);

  Object getParticipants(Continuation<? super c_2<? extends ChatEvent>> continuation);

  Object refresh(Continuation<? super Unit> continuation);

  l_2 observeParticipant(String id);

  Object updateParticipant(ChatEvent.ChatHistoryRequest chatHistoryRequest, Continuation<? super Unit> continuation);

}
