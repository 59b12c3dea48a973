package app.remoteconfig2

/**
 * Gives the help-line phone number that the OTP screens offer to call or message.
 */
interface PhoneNumberProvider {
    operator fun invoke(): String
}
