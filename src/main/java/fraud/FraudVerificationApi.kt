package fraud

import id.belvotra.frauddetection_api.data.dto.BaseFraudResponse
import id.belvotra.frauddetection_api.data.dto.KycIdCheckResultDto
import id.belvotra.frauddetection_api.data.dto.SubmitKycPhotoRequestDto
import id.belvotra.frauddetection_api.data.dto.VerificationStatusDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

/**
 * Fraud-detection API endpoints.
 *
 * Two endpoints:
 * 1. [getVerificationSummary] — fetch the current verification status
 * 2. [submitIdCheck] — submit the KYC photos for the ID check
 */
interface FraudVerificationApi {
    /**
     * GET v1/verifications/summary
     */
    @GET("v1/verifications/summary")
    suspend fun getVerificationSummary(): Response<BaseFraudResponse<VerificationStatusDto?>>

    /**
     * PUT v1/verifications/id_check
     *
     * @param sha512Token value of the X-Auth-Token header
     * @param verificationRequestId value of the X-Verification-Request-Id header
     * @param submission the KYC photo request body
     */
    @PUT("v1/verifications/id_check")
    suspend fun submitIdCheck(
        @Header("X-Auth-Token") sha512Token: String,
        @Header("X-Verification-Request-Id") verificationRequestId: String,
        @Body submission: SubmitKycPhotoRequestDto,
    ): Response<BaseFraudResponse<KycIdCheckResultDto>>
}
