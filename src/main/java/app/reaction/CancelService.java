/*
 * Suspending cancel call for one id; on success it carries only Unit.
 */
package app.reaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface CancelService {
    Object cancel(String id, Continuation<? super ApiResult<Unit>> cont);
}
