/*
 * Suspending call with no arguments that returns the network-service BriteRia wrapped in
 * ApiResult.
 */
package app.profile.fetch;

import id.belvotra.networkservice.dto.leader.BriteRia;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface LeaderService {
  Object getBriteRia(Continuation<? super ApiResult<BriteRia>> cont);
}
