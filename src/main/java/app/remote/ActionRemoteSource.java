/*
 * Suspend-style contract taking two strings and completing with an ApiResult that carries no
 * value.
 */
package app.remote;

import app.mapping.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ActionRemoteSource {

    Object submit(String p0, String p1, Continuation<? super ApiResult<Unit>> p2);
}
