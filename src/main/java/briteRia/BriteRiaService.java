/*
 * Declares suspend-style calls about one leader, each keyed by leaderId: fetch profile data, fetch
 * follower info, and follow, unfollow or block. Each method takes a Kotlin Continuation and
 * returns Object, and the ApiResult arrives when the call resumes.
 */
package briteRia;

import app.mapping.ApiResult;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.models.leaders.FollowerFollowingInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BriteRiaService {

    Object fetchBriteRia(String leaderId, Continuation<? super ApiResult<BriteRia>> continuation);

    Object followLeader(String leaderId, Continuation<? super ApiResult<Unit>> continuation);

    Object unfollowLeader(String leaderId, Continuation<? super ApiResult<Unit>> continuation);

    Object blockLeader(String leaderId, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchFollowerInfo(String leaderId, Continuation<? super ApiResult<FollowerFollowingInfo>> continuation);
}
