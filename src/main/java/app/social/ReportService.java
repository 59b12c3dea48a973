/*
 * Suspending report of a discussion by id, with an open ApiResult payload.
 */
package app.social;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface ReportService {
    Object reportDiscussion(String id, Continuation<? super ApiResult<? extends Object>> continuation);
}
