/*
 * Implements FraudVerificationRepository over FraudVerificationApi. Each call is passed to
 * safeApiCallWithConverter along with an injected mapper that produces the domain result.
 * submitKycPhoto converts the domain request into a DTO and sends it with a request key.
 * getVerificationStatus takes no input.
 */
package id.belvotra.frauddetection_api.data.repository

import app.frauddetection2.FraudVerificationRepository
import app.kyc.KycIdCheckResult
import app.kyc.SubmitKycPhotoRequestModel
import id.belvotra.frauddetection_api.data.dto.BaseFraudResponse
import id.belvotra.frauddetection_api.data.dto.KycIdCheckResultDto
import id.belvotra.frauddetection_api.data.dto.SubmitKycPhotoRequestDto
import id.belvotra.frauddetection_api.data.dto.VerificationStatusDto
import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel
import id.belvotra.network.safeApiCallWithConverter
import app.mapping.Mapper
import app.mapping.ApiResult
import textutil.toRequestKey
import fraud.FraudVerificationApi

internal class KycRepositoryImpl(
    private val kycService: FraudVerificationApi,
    private val getVerificationStatusMapper: Mapper<BaseFraudResponse<VerificationStatusDto?>, VerificationStatusModel>,
    private val kycIdCheckResultMapper: Mapper<BaseFraudResponse<KycIdCheckResultDto>, KycIdCheckResult>,
    private val selfieKycPhotoRequestMapper : Mapper<SubmitKycPhotoRequestModel, SubmitKycPhotoRequestDto>
) : FraudVerificationRepository {

    override suspend fun submitKycPhoto(
        request: SubmitKycPhotoRequestModel
    ): ApiResult<KycIdCheckResult> {
        // The request key is derived from a fixed salt and both request identifiers
        val randomKey = buildString {
            append("YOUR_KYC_KEY_SALT")
            append(request.belvotraId)
            append(request.verificationRequestId)
        }

        // kycIdCheckResultMapper is handed over with the call, and its input type is
        // BaseFraudResponse<KycIdCheckResultDto>.
        return safeApiCallWithConverter(
            mapper = kycIdCheckResultMapper
        ) {
            // The concatenated string is passed through toRequestKey before being sent as
            // sha512Token, and verificationRequestId is also sent as its own argument.
            kycService.submitIdCheck(
                sha512Token = randomKey.toRequestKey(),
                verificationRequestId = request.verificationRequestId,
                submission = selfieKycPhotoRequestMapper.map(request)
            )
        }
    }

    override suspend fun getVerificationStatus(): ApiResult<VerificationStatusModel> {
        return safeApiCallWithConverter(
            mapper = getVerificationStatusMapper
        ) {
            // The mapper's input type allows the response to hold a null VerificationStatusDto, so
            // a summary may come back without status data.
            kycService.getVerificationSummary()
        }
    }
}
