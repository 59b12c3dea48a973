/*
 * Asks the repository for a referral id, repeating the request after failures until it succeeds or
 * maxRetry failures have happened, and returns the outcome as a State.
 */
package id.belvotra.profile.usecase

import app.mapping.ApiResult
import id.belvotra.profile.data.respository.UserProfileRepository
import id.belvotra.profile.models.State

class GetReferralIdentityUseCase(
    private val profileRepo: UserProfileRepository
) {

    suspend fun invokeWithRetry(maxRetry: Int): State? {

        // Stays null when maxRetry is zero or less and the single request fails or is still
        // loading, since the loop then runs once.
        var referralId: State? = null
        var retryCount = 0
        do {
            when (val result = profileRepo.getReferralId()) {
                is ApiResult.Success -> {

                    referralId = State.Success.ReferralIdResult(result.data as String)
                    break
                }

                is ApiResult.Failure -> {

                    // The count rises before the comparison, so with maxRetry 3 the third failure
                    // becomes the returned error; a Loading result adds nothing and the request
                    // repeats without using an attempt.
                    if (++retryCount == maxRetry) {

                        referralId = State.Error(
                            throwable = result.throwable,
                            responseCode = result.responseCode,
                            error = result.message
                        )
                        break
                    }
                }

                is ApiResult.Loading -> { /* no-op */
                }
            }
        } while (retryCount < maxRetry)

        return referralId
    }
}
