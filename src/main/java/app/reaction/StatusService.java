/*
 * Suspending update that sends an id and a status string, both as plain Strings; on success it
 * carries only Unit.
 */
package app.reaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface StatusService {
    Object updateStatus(
            String id,
            String status,
            Continuation<? super ApiResult<Unit>> cont
    );
}
