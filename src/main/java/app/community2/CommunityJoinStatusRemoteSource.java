/*
 * Remote lookup of join statuses for a community and user, delivered as an ApiResult through the
 * coroutine continuation.
 */
package app.community2;

import id.belvotra.social.models.community.CommunityMemberJoinStatuses;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface CommunityJoinStatusRemoteSource {
  Object fetchJoinStatusRemote(
      String communityId,
      String userId,
      Continuation<? super ApiResult<CommunityMemberJoinStatuses>> continuation);
}
