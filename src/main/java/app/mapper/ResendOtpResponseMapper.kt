/*
 * Converts a resend-OTP response into the app's OTP model. The result is always marked successful,
 * with a 60-second expiry and an empty message id when those fields are missing.
 */
package app.mapper

import app.auth.model.Otp as OtpResponse
import app.mapping.Mapper
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthResendOTPResponse

class ResendOtpResponseMapper : Mapper<BelvotraAuthResendOTPResponse, OtpResponse> {
    override fun map(input: BelvotraAuthResendOTPResponse): OtpResponse {
        return OtpResponse(
            success = true,
            expirationDurationInSeconds = input.result?.expirationDurationSec ?: 60,
            messageId = input.result?.messageId.orEmpty(),
        )
    }
}
