/*
 * Fetches a community's profile-header UI model as an ApiResult delivered through the coroutine
 * continuation.
 */
package app.community2;

import id.belvotra.social.models.community.CommunityProfileHeaderUiModel;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface CommunityProfileHeaderFetcher {
  Object fetchProfileHeader(
      String communityId, Continuation<? super ApiResult<CommunityProfileHeaderUiModel>> continuation);
}
