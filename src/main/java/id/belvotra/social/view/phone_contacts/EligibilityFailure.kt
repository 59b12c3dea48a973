/*
 * Maps a failed eligibility lookup to the bind callback with no eligibility and the uninvitable
 * flag set.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.social.models.referral.InviteeEligibility

internal class EligibilityFailure(
    private val callback: (InviteeEligibility?, Boolean, Boolean) -> Unit
) : (Throwable, Boolean) -> Unit {
    override fun invoke(error: Throwable, fromCache: Boolean) {
        callback(null, false, true)
    }
}
