/*
 * Suspending share of a discussion by id, with an open ApiResult payload.
 */
package app.social;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface ShareService {
    Object shareDiscussion(String id, Continuation<? super ApiResult<? extends Object>> continuation);
}
