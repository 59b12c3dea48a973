/*
 * Coroutine-style service whose fetchStatus yields a NudgeFloatingButton result and whose sync
 * yields a Unit result. getState returns an ApiResult directly, without a continuation.
 */
package sync;

import app.mapping.ApiResult;
import nudge2.NudgeFloatingButton;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SyncService {

    Object fetchStatus(Continuation<? super ApiResult<NudgeFloatingButton>> continuation);

    Object sync(Continuation<? super ApiResult<Unit>> continuation);

    ApiResult getState();
}
