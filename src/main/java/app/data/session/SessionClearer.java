/*
 * Declares one coroutine call whose ApiResult carries only Unit.
 */
package app.data.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface SessionClearer {
    Object clearSession(Continuation<? super ApiResult<Unit>> continuation);
}
