/*
 * Starts the eligibility lookup for one contact once the referral code, BriteRia and invite code
 * are known. It wraps these values in a single PhoneContactBindDecision. That same decision goes
 * to the success, null and failure handlers, so whichever handler runs ends in the same popup
 * choice.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.referral.PhoneContact
import id.belvotra.social.services.invokeService

internal class PhoneContactBindEligibility(
    private val holder: PhoneContactViewAdapter,
    private val contact: PhoneContact
) : (String?, BriteRia?, String?) -> Unit {

    override fun invoke(referralCode: String?, briteRia: BriteRia?, inviteCode: String?) {
        val bindDecision = PhoneContactBindDecision(
            holder = holder,
            referralCode = referralCode,
            inviteCode = inviteCode,
            contact = contact,
            briteRia = briteRia
        )

        invokeService(
            service = holder.serviceWrapper,
            request = EligibilityRequest(holder, contact),
            onSuccess = EligibilityResult(bindDecision),
            onNull = EligibilityNull(bindDecision),
            onFailure = EligibilityFailure(bindDecision)
        )
    }
}
