/*
 * Fetches a community's member count, delivered as an ApiResult<Integer> through the continuation.
 */
package app.community2;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface CommunityMemberCountFetcher {
  Object fetchMemberCount(
      String communityId, Continuation<? super ApiResult<Integer>> continuation);
}
