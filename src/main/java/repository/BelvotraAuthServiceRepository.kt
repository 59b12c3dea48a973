package repository

import app.auth.model.AuthToken
import app.auth.model.Otp
import app.mapping.ApiResult
import id.belvotra.authentication.models.OtpChannel

/**
 * The auth service's OTP and token calls, each mapped to a domain model.
 */
interface BelvotraAuthServiceRepository {
    suspend fun requestOTP(phoneNumber: String): ApiResult<Otp>

    suspend fun verifyOTP(phoneNumber: String, code: String, channel: OtpChannel): ApiResult<AuthToken>

    suspend fun resendOTP(phoneNumber: String, channel: OtpChannel): ApiResult<Otp>

    suspend fun refreshAccessToken(refreshToken: String): ApiResult<AuthToken>
}
