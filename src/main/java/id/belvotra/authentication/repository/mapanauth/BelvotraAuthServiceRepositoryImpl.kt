/*
 * Wraps four authentication endpoints: requesting, verifying and resending a one-time password,
 * and refreshing an access token. Each method switches to the IO dispatcher and builds a request
 * DTO and headers. It runs the service call inside safeApiCallWithConverter, which turns the raw
 * response into an ApiResult of a domain type through one injected mapper. Each call gets its own
 * request id from createRequestId. No mutable state is kept between calls, so they can be made in
 * any order.
 */
package id.belvotra.authentication.repository.mapanauth

import app.dispatch.DispatcherProvider
import app.dispatch.PhoneNumberId
import app.auth.model.AuthToken
import app.auth.model.Otp as OtpResponse
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRefreshAccessTokenRequest
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRefreshAccessTokenResponse
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRequestOTPRequest
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRequestOTPResponse
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthResendOTPRequest
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthResendOTPResponse
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthVerifyOTPRequest
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthVerifyOTPResponse
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.network.safeApiCallWithConverter
import app.mapping.ApiResult
import app.mapping.Mapper
import util.getUTCTimeZone
import util.utcDateFormatter
import auth.api.AuthService
import kotlinx.coroutines.withContext
import repository.BelvotraAuthServiceRepository
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Each mapper serves exactly one method, so swapping two of the same shape would go unnoticed by
 * the compiler.
 */
class BelvotraAuthServiceRepositoryImpl(
    private val belvotraAuthService: AuthService,
    private val dispatcherProvider: DispatcherProvider,
    private val mapperBelvotraAuthRequestOTPResponseToOtp: Mapper<BelvotraAuthRequestOTPResponse, OtpResponse>,
    private val mapperBelvotraAuthResendOTPResponseToOtp: Mapper<BelvotraAuthResendOTPResponse, OtpResponse>,
    private val mapperBelvotraAuthVerifyOTPResponseToAuthToken: Mapper<BelvotraAuthVerifyOTPResponse, AuthToken>,
    private val belvotraAuthRefreshAccessTokenResponseToAuthToken: Mapper<BelvotraAuthRefreshAccessTokenResponse, AuthToken>
) : BelvotraAuthServiceRepository {

    override suspend fun requestOTP(phoneNumber: String): ApiResult<OtpResponse> =
        withContext(dispatcherProvider.io()) {
            safeApiCallWithConverter(mapperBelvotraAuthRequestOTPResponseToOtp) {
                // The body carries the phone number exactly as given, while the xPhoneNumber
                // header carries its E.164 form.
                belvotraAuthService.requestOtp(
                    requestOtpRequest = BelvotraAuthRequestOTPRequest(phoneNumber),
                    xAppRequestId = createRequestId(),
                    xAppName = "AGENT_APP",
                    xPhoneNumber = PhoneNumberId.PhoneNumberNormalizer.toE164(phoneNumber)
                )
            }
        }

    override suspend fun verifyOTP(
        phoneNumber: String,
        code: String,
        channel: OtpChannel
    ): ApiResult<AuthToken> =
        withContext(dispatcherProvider.io()) {
            // Verification and refresh send xAppSource, but OTP request and resend do not.
            safeApiCallWithConverter(mapperBelvotraAuthVerifyOTPResponseToAuthToken) {
                // Unlike the request and resend bodies, the verify body sends the normalized E.164
                // number rather than the raw input.
                val normalizedPhoneNumber =
                    PhoneNumberId.PhoneNumberNormalizer.toE164(phoneNumber)
                // This shadows the channel parameter. The enum constant's name is lowercased with
                // the device's default locale, so the resulting string follows that locale's
                // casing rules.
                val channel = channel.name.lowercase(Locale.getDefault())
                belvotraAuthService.verifyOtp(
                    body = BelvotraAuthVerifyOTPRequest(
                        phoneNumber = normalizedPhoneNumber,
                        code = code,
                        channel = channel
                    ),
                    xAppRequestId = createRequestId(),
                    xAppName = "AGENT_APP",
                    xAppSource = "BELVOTRA_SOCIAL_APP"
                )
            }
        }

    override suspend fun resendOTP(
        phoneNumber: String,
        channel: OtpChannel
    ): ApiResult<OtpResponse> =
        withContext(dispatcherProvider.io()) {
            safeApiCallWithConverter(mapperBelvotraAuthResendOTPResponseToOtp) {
                // Here the channel travels as its own argument beside the body, not inside it as
                // in verifyOTP.
                belvotraAuthService.resendOtp(
                    requestOtpRequest = BelvotraAuthResendOTPRequest(phoneNumber),
                    xAppRequestId = createRequestId(),
                    xAppName = "AGENT_APP",
                    channel = channel.name.lowercase(Locale.getDefault()),
                    xPhoneNumber = PhoneNumberId.PhoneNumberNormalizer.toE164(phoneNumber)
                )
            }
        }

    override suspend fun refreshAccessToken(refreshToken: String): ApiResult<AuthToken> =
        withContext(dispatcherProvider.io()) {
            safeApiCallWithConverter(belvotraAuthRefreshAccessTokenResponseToAuthToken) {
                // Refresh needs only the refresh token and headers, with no phone number in the
                // body or headers.
                belvotraAuthService.refreshAccessToken(
                    body = BelvotraAuthRefreshAccessTokenRequest(refreshToken = refreshToken),
                    xAppRequestId = createRequestId(),
                    xAppName = "AGENT_APP",
                    xAppSource = "BELVOTRA_SOCIAL_APP"
                )
            }
        }

    // Name-based UUID built from the current UTC time.
    private fun createRequestId(): String =
        utcDateFormatter.format(Calendar.getInstance(getUTCTimeZone()).time)
            .let {
                // nameUUIDFromBytes is deterministic, so two calls whose formatted timestamps are
                // equal produce the same id. Ids therefore differ only as finely as
                // utcDateFormatter resolves time. toByteArray uses UTF-8.
                UUID.nameUUIDFromBytes(it.toByteArray()).toString()
            }
}
