/*
 * Suspending reaction change on an id, with an add flag; on success the ApiResult carries Unit.
 */
package app.social;

import app.mapping.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReactionUpdater {
    Object updateReaction(String id, String reaction, boolean add, Continuation<? super ApiResult<Unit>> continuation);
}
