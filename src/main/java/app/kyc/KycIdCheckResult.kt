/*
 * Holds the status value from a KYC identity check.
 */
package app.kyc

data class KycIdCheckResult(
    val status: String
)
