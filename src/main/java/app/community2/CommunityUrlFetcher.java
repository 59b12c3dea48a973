/*
 * Fetches a community's URL string as an ApiResult through the coroutine continuation.
 */
package app.community2;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface CommunityUrlFetcher {
  Object fetchCommunityUrl(String communityId, Continuation<? super ApiResult<String>> continuation);
}
