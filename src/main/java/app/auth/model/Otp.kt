/*
 * Carries one-time-password state for a phone number; only the expiration duration and message id
 * have no default.
 */
package app.auth.model

data class Otp(
    val phoneNumber: String = "",
    val phoneVerified: Boolean = false,
    val otpToken: String? = null,
    val otpExpiresIn: Int? = null,
    val otpLength: Int? = null,
    val success: Boolean? = null,
    val expirationDurationInSeconds: Int,
    val messageId: String
)
