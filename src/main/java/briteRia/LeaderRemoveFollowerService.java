/*
 * A single suspend call that removes a follower by leaderId and reports an ApiResult of Unit.
 */
package briteRia;

import app.mapping.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LeaderRemoveFollowerService {

    Object removeFollower(String leaderId, Continuation<? super ApiResult<Unit>> continuation);
}
