/*
 * Suspending lookup of a user by a String id, giving an ApiResult that wraps a UserResponse.
 */
package app.profile.fetch;

import id.belvotra.networkservice.dto.user.UserResponse;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface UserService {
  Object getUser(
      String id,
      Continuation<? super ApiResult<UserResponse>> cont);
}
