/*
 * Builds the eligibility lookup for one contact from the stored user id and the contact's
 * country-code-prefixed phone number.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.social.models.referral.InviteeEligibility
import id.belvotra.social.models.referral.PhoneContact

internal class EligibilityRequest(
    private val holder: PhoneContactViewAdapter,
    private val contact: PhoneContact
) : () -> Resource<InviteeEligibility> {

    override fun invoke(): Resource<InviteeEligibility> {
        // A null user id is sent as an empty string.
        return holder.connectionService.getInviteeEligibility(
            holder.msaPreferenceManager.getUserId().orEmpty(),
            contact.phoneNumberWithCountryCodePrefix
        )
    }
}
