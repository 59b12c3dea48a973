/*
 * Contract for loading a user's join statuses in a community, with the ApiResult delivered through
 * a Kotlin coroutine continuation.
 */
package app.community2;

import id.belvotra.social.models.community.CommunityMemberJoinStatuses;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface CommunityJoinStatusFetcher {
  Object fetchJoinStatus(
      String communityId, String userId, Continuation<? super ApiResult<CommunityMemberJoinStatuses>> continuation);
}
