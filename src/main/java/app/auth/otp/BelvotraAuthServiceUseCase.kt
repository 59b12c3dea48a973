package app.auth.otp

import app.auth.model.AuthToken
import app.auth.model.Otp
import app.mapping.ApiResult
import id.belvotra.authentication.models.OtpChannel

/**
 * OTP request, verification and token refresh as the login screens and the token refresher use them.
 */
interface BelvotraAuthServiceUseCase {
    suspend fun requestOtp(phoneNumber: String): ApiResult<Otp>

    suspend fun requestOtp(phoneNumber: String, otpChannel: OtpChannel): ApiResult<Otp>

    suspend fun verifyOtp(phoneNumber: String, otpCode: String, otpChannel: OtpChannel): ApiResult<AuthToken>

    suspend fun refreshToken(refreshToken: String): ApiResult<AuthToken>
}
