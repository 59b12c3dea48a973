/*
 * Suspending removal keyed by two strings; on success the ApiResult carries only Unit.
 */
package app.social;

import app.mapping.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CommentRemover {
    Object removeComment(String str, String str2, Continuation<? super ApiResult<Unit>> continuation);
}
