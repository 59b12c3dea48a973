/*
 * Converts an OTP request response into the auth OTP model, always marking it successful and
 * falling back to 60 seconds and an empty message id when the result is missing.
 */
package app.mapper

import app.auth.model.Otp as OtpResponse
import app.mapping.Mapper
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRequestOTPResponse

class OtpResponseMapper : Mapper<BelvotraAuthRequestOTPResponse, OtpResponse> {
    override fun map(o: BelvotraAuthRequestOTPResponse): OtpResponse = o.let {
        OtpResponse(
            success = true,
            expirationDurationInSeconds = it.result?.expirationDurationSec ?: 60,
            messageId = it.result?.messageId ?: ""
        )
    }
}
