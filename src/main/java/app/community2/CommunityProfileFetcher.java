/*
 * Fetches a CommunityProfile selected by the type string, returned as an ApiResult through the
 * continuation.
 */
package app.community2;

import id.belvotra.social.models.community.CommunityProfile;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface CommunityProfileFetcher {
  Object fetchProfile(
      String type, Continuation<? super ApiResult<CommunityProfile>> continuation);
}
