/*
 * Sends an ID card image, given as ktpImage, for a verification request. It builds a
 * SubmitKycPhotoRequestModel with the stored refresh token and calls the repository on the IO
 * dispatcher. The repository's ApiResult is returned as is.
 */
package id.belvotra.frauddetection_api.domain.usecase

import app.dispatch.DispatcherProvider
import app.fraud.UserDetailsSource
import app.frauddetection2.FraudVerificationRepository
import app.kyc.KycIdCheckResult
import app.kyc.SubmitKycPhotoRequestModel
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import kotlinx.coroutines.withContext

class SubmitIdCardUseCaseImpl(
    private val repository: FraudVerificationRepository,
    private val msaPreferenceManager: PreferenceStore,
    private val dispatcherProvider: DispatcherProvider
) : UserDetailsSource {
    override suspend fun fetchDetails(
        verificationRequestId: String,
        ktpImage: String
    ): ApiResult<KycIdCheckResult> {
        // Switching to the IO dispatcher keeps both the preference read and the repository call
        // off the caller's thread.
        return withContext(dispatcherProvider.io()) {
            repository.submitKycPhoto(
                SubmitKycPhotoRequestModel(
                    belvotraId = msaPreferenceManager.getRefreshToken().orEmpty(),
                    verificationRequestId = verificationRequestId,
                    ktpImage = ktpImage
                )
            )
        }
    }
}
