/*
 * Suspending profile fetch from two string arguments, completing with an ApiResult of
 * KycIdCheckResult.
 */
package app.fraud;

import app.kyc.KycIdCheckResult;
import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface UserProfileSource {

    Object fetchProfile(String first, String second, Continuation<? super ApiResult<KycIdCheckResult>> continuation);
}
