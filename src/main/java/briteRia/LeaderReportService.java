/*
 * A single suspend call that reports a leader and yields an ApiResult of Unit.
 */
package briteRia;

import app.mapping.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LeaderReportService {

    Object reportLeader(String leaderId, Continuation<? super ApiResult<Unit>> continuation);
}
