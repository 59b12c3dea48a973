/*
 * Puts the OTP use case on top of the auth service repository. Each call that takes a phone number
 * first converts it with the E.164 normaliser. refreshToken passes its token through unchanged.
 * Every method returns the repository's ApiResult as it is, with no mapping or retry. No state is
 * held, so the calls need no set order.
 */
package app.auth.otp

import app.auth.model.AuthToken
import app.auth.model.Otp as OtpResponse
import repository.BelvotraAuthServiceRepository
import app.dispatch.PhoneNumberId
import id.belvotra.authentication.models.OtpChannel
import app.mapping.ApiResult

class OtpRepositoryImpl(
    private val belvotraAuthServiceRepository: BelvotraAuthServiceRepository
) : BelvotraAuthServiceUseCase {

    /**
     * This overload carries an OtpChannel and goes to resendOTP, while the one-argument overload
     * goes to requestOTP with no channel.
     */
    override suspend fun requestOtp(
        phoneNumber: String,
        otpChannel: OtpChannel
    ): ApiResult<OtpResponse> {
        val normalisedPhoneNumber = PhoneNumberId.PhoneNumberNormalizer.toE164(phoneNumber)

        return belvotraAuthServiceRepository.resendOTP(
            phoneNumber = normalisedPhoneNumber,
            channel = otpChannel
        )
    }

    override suspend fun verifyOtp(
        phoneNumber: String,
        otpCode: String,
        otpChannel: OtpChannel,
    ): ApiResult<AuthToken> {

        val normalisedPhoneNumber = PhoneNumberId.PhoneNumberNormalizer.toE164(phoneNumber)

        return belvotraAuthServiceRepository.verifyOTP(
            phoneNumber = normalisedPhoneNumber,
            code = otpCode,
            channel = otpChannel
        )
    }

    /**
     * Normalises inline, like the other phone-based calls, so all three reach the repository with
     * the same number format.
     */
    override suspend fun requestOtp(phoneNumber: String): ApiResult<OtpResponse> =
        belvotraAuthServiceRepository.requestOTP(PhoneNumberId.PhoneNumberNormalizer.toE164(phoneNumber))

    override suspend fun refreshToken(refreshToken: String): ApiResult<AuthToken> =
        belvotraAuthServiceRepository.refreshAccessToken(refreshToken)
}
