/*
 * Wraps an EligibilityStatus under the key result and exposes its two flags through accessor
 * methods.
 */
package id.belvotra.social.models.referral

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteeEligibility(
    var result: EligibilityStatus
) {
    fun isActiveLeader(): Boolean = result.active
    fun isEligibleForInvite(): Boolean = result.eligible
}
