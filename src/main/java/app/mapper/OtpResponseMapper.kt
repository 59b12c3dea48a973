package app.mapper

import app.auth.model.OtpResponse
import app.mapping.Mapper
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRequestOTPResponse

class OtpResponseMapper : Mapper {
    override fun transform(o: Any?): Any? = (o as BelvotraAuthRequestOTPResponse).let {
        // success is always true here; a missing expiration defaults to 60 seconds and a missing
        // message ID to an empty string.
        OtpResponse(
            success = true,
            expirationDurationInSecond = it.result?.expirationDurationSec ?: 60,
            messageId = it.result?.messageId ?: ""
        )
    }
}
