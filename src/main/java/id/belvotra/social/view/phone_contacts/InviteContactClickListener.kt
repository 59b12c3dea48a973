/*
 * Handles the "invite now" click for a phone contact. It logs an analytics event and then checks
 * the contact's number. For a valid number it asks the connection service for an invite link
 * through invokeService, keyed by the user's stored phone number. On a response it copies the
 * predefined message plus the link to the clipboard and passes the same message to the sheet host
 * for the contact's prefixed number. Without internet it shows a failure toast, and an invalid
 * number only shows a long toast. The dialog is dismissed at the end whichever branch ran.
 */
package id.belvotra.social.view.phone_contacts

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import id.belvotra.analytic.model.Event
import id.belvotra.social.R
import id.belvotra.social.models.referral.ApprenticeInvite
import id.belvotra.social.models.referral.PhoneContact
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.services.invokeService
import kotlin.jvm.internal.Lambda
import app.sheet.SheetHost

class InviteContactClickListener(
    private val action: InviteContactPopupAction,
    private val contact: PhoneContact,
    private val referralCode: String?,
    private val dialog: Dialog,
    private val sender: SheetHost
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        action.belvotraEventAnalytics.trackEvent(
            Event("InviteContactNowClicked", action.eventProperties)
        )

        if (contact.isPhoneNumberValid) {
            // The request carries the contact's number with its country-code prefix and the
            // referral code, which may be null.
            val request = ApprenticeInvite.getInviteForContact(
                contact.phoneNumberWithCountryCodePrefix,
                referralCode
            )
            // onResponse receives the link as a String, and the clipboard copy happens before the
            // message goes to the sheet host. No failure callback other than onNoInternet is
            // passed here.
            invokeService(
                serviceWrapper = action.serviceWrapper,
                serviceCall = {
                    action.connectionService.sendApprenticeInvite(
                        action.msaPreferenceManager.getPhoneNumber() ?: "",
                        request
                    )
                },
                onResponse = { link: String ->
                    val contactNumber = contact.phoneNumberWithCountryCodePrefix
                    val predefinedMessage = action.context
                        .getString(R.string.predefined_invite_message)
                    val message =
                        "$predefinedMessage$link"

                    val clipboard: ClipboardManager =
                        action.context.getSystemService(Context.CLIPBOARD_SERVICE) as
                                ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("Copied text", message)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(action.context, R.string.invite_link_copied, Toast.LENGTH_SHORT)
                        ?.show()
                    sender.showMessage(contactNumber, message)
                },
                onNoInternet = {
                    Toast.makeText(
                        action.context,
                        R.string.failure_creating_invitation_link,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            )
        } else {
            Toast.makeText(
                action.context,
                R.string.allow_only_indonesian_number,
                Toast.LENGTH_LONG
            ).show()
        }
        // This runs right after the branches above, without waiting for onResponse or
        // onNoInternet.
        dialog.dismiss()
    }
}
