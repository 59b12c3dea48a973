/*
 * Suspending load of one discussion by id; the type of the ApiResult payload is left open.
 */
package app.social;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface DiscussionLoader {
    Object loadDiscussion(String discussionId, Continuation<? super ApiResult<? extends Object>> continuation);
}
