/*
 * Chooses and sends the invite popup for a selected contact from the outcome of the eligibility
 * lookup. It then makes the sheet non-cancelable and logs an analytics event. It is the shared
 * callback that PhoneContactBindEligibility gives to the eligibility success, null and failure
 * handlers.
 */
package id.belvotra.social.view.phone_contacts

import app.ui.support.InAppMessagingHelper.Companion.logAnalyticsEvent
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.referral.InviteeEligibility
import id.belvotra.social.models.referral.PhoneContact

internal class PhoneContactBindDecision(
    private val holder: PhoneContactViewAdapter,
    private val referralCode: String?,
    private val inviteCode: String?,
    private val contact: PhoneContact,
    private val briteRia: BriteRia?
) : (InviteeEligibility?, Boolean, Boolean) -> Unit {

    override fun invoke(eligibility: InviteeEligibility?, isInvalidPhoneNumber: Boolean, isUninvitable: Boolean) {
        // Branches are checked in order and the first match wins. The null and failure handlers
        // send a null eligibility with one flag set, and the two flag branches catch those calls
        // first. Example: an eligible contact with an inviteCode but a null referralCode gets the
        // invite-contact popup, not the follow-up one.
        val popupAction = when {
            isInvalidPhoneNumber -> holder.invalidPhoneNumberPopupErrorAction
            isUninvitable -> holder.uninvitableApprenticePopupErrorAction

            //user is already a leader
            eligibility?.isActiveLeader()!! -> holder.briteRiaPopupAction

            //eligible for invite, but referral code or invite code is missing
            (eligibility?.isEligibleForInvite() == true && (referralCode == null || inviteCode == null)) -> holder.inviteContactPopupAction

            //eligible for invite and an invite code is available
            (eligibility?.isEligibleForInvite() == true && inviteCode != null) -> holder.followUpPopupAction

            else -> holder.uninvitableApprenticePopupErrorAction
        }

        popupAction.sendInvite(contact, referralCode, briteRia, holder.sheetHost, inviteCode)
        // The sheet is only touched if it is present, and afterwards the user cannot dismiss it.
        holder.sheetHost?.setCancelable(false)
        logAnalyticsEvent(
            "InviteContactSelected",
            mapOf("current_page" to "Contact page"),
            holder.belvotraEventAnalytics
        )
    }
}
