/*
 * Closed set of OTP-flow events, each a data class carrying idBeforeLogin. The resend event adds
 * the phone number and channel, and submission adds a success flag and a page name defaulting to
 * "Otp page".
 */
package app.otp.event

import id.belvotra.authentication.models.OtpChannel

sealed class OtpEvent {

    data class OtpPageViewedParam(
        val idBeforeLogin: String
    ) : OtpEvent()

    data class OtpLimitPageViewedParam(
        val idBeforeLogin: String
    ) : OtpEvent()

    data class OtpChannelLimitPageViewedParam(
        val idBeforeLogin: String
    ) : OtpEvent()

    data class ResendOtpClickedParam(
        val phoneNumber: String,
        val otpChannel: OtpChannel,
        val idBeforeLogin: String
    ) : OtpEvent()

    data class OtpSubmittedParam(
        val currentPage: String = "Otp page",
        val isSuccess: Boolean,
        val idBeforeLogin: String
    ) : OtpEvent()
}
