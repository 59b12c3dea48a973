/*
 * Fetches a joining-survey URL string for a community and user as an ApiResult delivered through
 * the coroutine continuation.
 */
package app.community2;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface CommunityJoiningSurveyUrlSource {
  Object fetchJoiningSurveyUrl(String communityId, String userId, Continuation<? super ApiResult<String>> continuation);
}
