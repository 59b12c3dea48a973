/*
 * Contract for fraud checks: reading the current verification status and submitting a KYC photo
 * request, each delivering an ApiResult through a Kotlin Continuation.
 */
package app.frauddetection2;

import app.kyc.SubmitKycPhotoRequestModel;
import app.kyc.KycIdCheckResult;
import app.mapping.ApiResult;

import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel;

import kotlin.coroutines.Continuation;

public interface FraudVerificationRepository {
  Object getVerificationStatus(Continuation<? super ApiResult<VerificationStatusModel>> paramContinuation);
  
  Object submitKycPhoto(SubmitKycPhotoRequestModel paramSubmitKycPhotoRequestModel, Continuation<? super ApiResult<KycIdCheckResult>> paramContinuation);
}
