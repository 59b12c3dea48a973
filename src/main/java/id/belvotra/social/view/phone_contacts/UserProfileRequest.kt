/*
 * Builds the user lookup for one contact, asking the user service for the user matching the
 * contact's country-code-prefixed phone number.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.social.models.referral.PhoneContact

internal class UserProfileRequest(
    private val holder: PhoneContactViewAdapter,
    private val contact: PhoneContact
) : () -> Resource<LeaderResponse> {
    override fun invoke(): Resource<LeaderResponse> {
        return holder.userService.getUserByPhone(contact.phoneNumberWithCountryCodePrefix)
    }
}
