/*
 * Suspending call with no arguments that completes with an ApiResult holding a
 * VerificationStatusModel.
 */
package app.fraud;

import app.mapping.ApiResult;

import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel;

import kotlin.coroutines.Continuation;

public interface VerificationStatusSource {

    Object getVerificationStatus(Continuation<? super ApiResult<VerificationStatusModel>> continuation);
}
