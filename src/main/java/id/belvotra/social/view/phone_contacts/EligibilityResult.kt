/*
 * Passes a successful eligibility result on to the bind callback with both error flags cleared.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.social.models.referral.InviteeEligibility

internal class EligibilityResult(
    private val callback: (InviteeEligibility?, Boolean, Boolean) -> Unit
) : (InviteeEligibility) -> Unit {
    override fun invoke(eligibility: InviteeEligibility) {
        callback(eligibility, false, false)
    }
}
