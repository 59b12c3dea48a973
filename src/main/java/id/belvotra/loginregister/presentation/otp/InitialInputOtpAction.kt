package id.belvotra.loginregister.presentation.otp

/**
 * Initial action handed to [InputOtpActivity] when it is opened.
 */
enum class InitialInputOtpAction {

    /**
     * Opens the input screen and requests an OTP straight away.
     */
    REQUEST_OTP,

    /**
     * Used when switching to the other channel from the channel limit screen.
     */
    RESEND_OTP,
}
