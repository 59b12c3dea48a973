/*
 * Kotlin suspending lookup taking two strings; the result arrives as an ApiResult wrapping
 * KycIdCheckResult.
 */
package app.fraud;

import app.kyc.KycIdCheckResult;
import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface UserDetailsSource {

    Object fetchDetails(String first, String second, Continuation<? super ApiResult<KycIdCheckResult>> continuation);
}
