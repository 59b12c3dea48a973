/*
 * Maps an eligibility lookup that returned null to the bind callback with the invalid-phone-number
 * flag set.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.social.models.referral.InviteeEligibility

internal class EligibilityNull(
    private val callback: (InviteeEligibility?, Boolean, Boolean) -> Unit
) : (InviteeEligibility?) -> Unit {
    override fun invoke(eligibility: InviteeEligibility?) {
        callback(null, true, false)
    }
}
