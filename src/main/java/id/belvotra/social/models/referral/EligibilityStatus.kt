/*
 * Holds two flags, active and eligible, decoded by the generated Moshi adapter.
 */
package id.belvotra.social.models.referral

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityStatus(
    var active: Boolean,
    var eligible: Boolean
)
