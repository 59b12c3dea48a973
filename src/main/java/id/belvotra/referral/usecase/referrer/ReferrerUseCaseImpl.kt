/*
 * Turns referral data-source results into referral outcomes. A fetch becomes a GetReferrerState, a
 * submission becomes a SetReferrerResult chosen by HTTP status, and verification returns the data
 * source's ApiResult as is, without uppercasing. A Loading result from fetch or submit throws
 * IllegalStateException.
 */
package id.belvotra.referral.usecase.referrer

import app.mapping.ApiResult
import id.belvotra.networkservice.dto.referral.VerifyReffererCodeDTO
import id.belvotra.referral.utils.GetReferrerState
import app.referral.data.ReferralRemoteDataSource
import referralusecase.ReferrerUseCase
import referrals.SetReferrerResult

class ReferrerUseCaseImpl(val repository: ReferralRemoteDataSource) : ReferrerUseCase {

    override suspend fun getReferrerDetail(): GetReferrerState {
        return when (val apiResult = repository.fetchCode()) {
            is ApiResult.Success -> {
                GetReferrerState.Succeed(apiResult.data)
            }
            is ApiResult.Failure -> GetReferrerState.Failed
            is ApiResult.Loading -> throw IllegalStateException("Loading not handled here")
        }
    }

    override suspend fun setRefferer(referralCode: String, trackingId: String, utmSource: String): SetReferrerResult {
        // The code is uppercased before submission, so "ab12" is sent as "AB12".
        val referrerCode = referralCode.uppercase()
        return when (val apiResult = repository.submitCode(referrerCode, trackingId, utmSource)) {
            is ApiResult.Success -> SetReferrerResult.Success
            is ApiResult.Failure -> {
                // Status 404 gives NotFound, 400 gives InvalidCode, and any other failure status
                // gives the generic Failure.
                when (apiResult.responseCode) {
                    404 -> SetReferrerResult.NotFound
                    400 -> SetReferrerResult.InvalidCode
                    else -> SetReferrerResult.Failure
                }
            }
            is ApiResult.Loading -> throw IllegalStateException("Loading not handled here")
        }
    }

    override suspend fun verifyReferrerCode(code: String): ApiResult<VerifyReffererCodeDTO> {
        return repository.verifyCode(code)
    }
}
