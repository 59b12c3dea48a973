/*
 * Handles the WhatsApp share click in the follow-up popup. It logs an analytics event and rewrites
 * the contact's number into full dialing form. It then hands that number and the bare invitation
 * link, with no predefined text, to the sheet host and dismisses the dialog if one was given.
 */
package id.belvotra.social.view.phone_contacts

import android.app.Dialog
import android.view.View
import id.belvotra.analytic.model.Event
import id.belvotra.social.models.referral.PhoneContact
import kotlin.jvm.internal.Lambda
import phone.IndonesianPhoneNumber
import app.sheet.SheetHost

class ShareInviteLinkWhatsappClickListener(
    private val action: FollowUpPopupAction,
    private val invitationLink: String?,
    private val sender: SheetHost,
    private val contact: PhoneContact,
    private val dialog: Dialog?
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        action.belvotraEventAnalytics.trackEvent(
            Event("InviteContactFollowupWhatsappClicked", action.eventProperties)
        )
        // A null link throws here, before any message is shown or the dialog is dismissed.
        val inviteLink = invitationLink!!
        val phoneNumber = contact.phoneNumber
        val indonesianPhoneNumber = IndonesianPhoneNumber(phoneNumber)
        // Only a leading 0 is replaced by the dialing prefix, so "0812…" becomes prefix + "812…"
        // while other numbers pass through unchanged. When normalizedNumber is null, the result
        // stays null and becomes "" below.
        val fullContactNumber =
            indonesianPhoneNumber.normalizedNumber
                ?.replaceFirst(
                    Regex("^0"),
                    indonesianPhoneNumber.dialingPrefix(false)
                )
                ?: indonesianPhoneNumber.normalizedNumber
        sender.showMessage(fullContactNumber ?: "", inviteLink)
        dialog?.dismiss()
    }
}
