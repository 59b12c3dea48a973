/*
 * Suspend source for a Boolean enabled flag wrapped in ApiResult.
 */
package app.status;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface StatusSource {

Object observeEnabled(Continuation<? super ApiResult<Boolean>> continuation);

}
