/*
 * Remote referral operations as coroutine calls, each wrapped in ApiResult: fetch a code as a
 * String, submit a referral code along with a user id and name, and verify a code into a DTO.
 */
package app.referral.data;

import id.belvotra.networkservice.dto.referral.VerifyReffererCodeDTO;

import app.mapping.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ReferralRemoteDataSource {
    public abstract Object fetchCode(Continuation<? super ApiResult<String>> continuation);

    public abstract Object submitCode(String userId, String userName, String referralCode, Continuation<? super ApiResult<Unit>> continuation);

    public abstract Object verifyCode(String referralCode, Continuation<? super ApiResult<VerifyReffererCodeDTO>> continuation);
}
