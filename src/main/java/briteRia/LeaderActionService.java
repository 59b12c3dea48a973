/*
 * Sends one action for a leader as a suspend call that yields an ApiResult of Unit.
 */
package briteRia;

import app.mapping.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LeaderActionService {

    Object sendAction(String leaderId, Continuation<? super ApiResult<Unit>> continuation);
}
