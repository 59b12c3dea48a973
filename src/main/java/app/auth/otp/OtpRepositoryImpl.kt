package app.auth.otp

import app.auth.model.AuthToken
import app.auth.model.OtpResponse
import app.auth.service.BelvotraAuthServiceRepository
import app.dispatch.PhoneNumberId
import id.belvotra.authentication.models.OtpChannel
import app.mapping.ApiResult

/**
 * Each call delegates to the service repository and returns its ApiResult unchanged.
 */
class OtpRepositoryImpl(
    private val belvotraAuthServiceRepository: BelvotraAuthServiceRepository
) : BelvotraAuthServiceUseCase {

    override suspend fun requestOtp(
        phoneNumber: String,
        otpChannel: OtpChannel
    ): ApiResult<OtpResponse> {
        // The number is sent in E.164 form via PhoneNumberId, not as entered.
        val normalisedPhoneNumber = PhoneNumberId.toE164(phoneNumber)

        return belvotraAuthServiceRepository.requestOtp(
            phoneNumber = normalisedPhoneNumber,
            channel = otpChannel
        )
    }

    override suspend fun verifyOtp(
        phoneNumber: String,
        otpCode: String,
        otpChannel: OtpChannel,
    ): ApiResult<AuthToken> {

        // Uses the same conversion as requestOtp, so verification targets the number the code was
        // sent to.
        val normalisedPhoneNumber = PhoneNumberId.toE164(phoneNumber)

        return belvotraAuthServiceRepository.verifyOtp(
            phoneNumber = normalisedPhoneNumber,
            otpCode = otpCode,
            channel = otpChannel
        )
    }

    override suspend fun checkAccount(phoneNumber: String): ApiResult<OtpResponse> {
        val normalisedPhoneNumber = PhoneNumberId.toE164(phoneNumber)
        
        return belvotraAuthServiceRepository.checkAccount(phoneNumber = normalisedPhoneNumber)
    }

    /**
     * The phone number is passed through as given, without E.164 conversion.
     */
    override suspend fun fetchAccountStatus(phoneNumber: String): ApiResult<AuthToken> {
        return belvotraAuthServiceRepository.fetchAccountStatus(phoneNumber)
    }
}
