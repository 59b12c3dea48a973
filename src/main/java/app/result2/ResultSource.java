/*
 * Continuation-based loader yielding an ApiResult whose payload type is left open.
 */
package app.result2;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface ResultSource {
    Object loadResult(Continuation<? super ApiResult<?>> continuation);
}
