/*
 * Participant store for chat events written as Kotlin suspend functions: results arrive through
 * each Continuation.
 */
package matchmaking;

import app.chat.model.ChatEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ParticipationSource {

  Object addParticipant(ChatEvent.ChatRequest chatRequest, Continuation<? super Unit> continuation);

  Object clearParticipants(Continuation<? super Unit> continuation);

  Object getParticipants(Continuation<? super Flow<? extends ChatEvent>> continuation);

  Object refresh(Continuation<? super Unit> continuation);

  /**
   * Unlike the other members this does not suspend; it returns the Flow directly.
   */
  Flow observeParticipant(String id);

  Object updateParticipant(ChatEvent.ChatHistoryRequest chatHistoryRequest, Continuation<? super Unit> continuation);

}
