package app.autopost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Both calls take the same eventId and garveroId pair; results arrive through the continuation.
 */
public interface AutoPostKeyService {
    Object setKey(String eventId, String garveroId, Continuation<? super Unit> $completion);
    Object hasKey(String eventId, String garveroId, Continuation<? super Boolean> $completion);
}
