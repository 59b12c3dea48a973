/*
 * Java shape of a Kotlin suspend function that yields an ApiResult without payload.
 */
package app.callback2;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface AsyncAction {
    /**
     * Returns either the result or the coroutine suspension marker, and in the latter case it
     * completes through the continuation.
     */
    Object run(Continuation<? super ApiResult<Void>> continuation);
}
