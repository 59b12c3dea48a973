/*
 * Holds three optional identifiers, any of which may be null.
 */
package id.belvotra.profile.models

data class IdentityReferralUiModel(
        val rumpiId: String?,
        val kitabisaId: String?,
        val referralId: String?
)
