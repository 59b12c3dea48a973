package id.belvotra.social.view.phone_contacts

import android.app.Dialog
import android.view.View
import app.sheet.SheetHost
import id.belvotra.social.models.referral.PhoneContact

/*
 * The click actions of the invite and follow-up sheets, in the form the sheets call them; each
 * builds the matching click listener of this package.
 */

internal fun copyInvitationLinkAction(
    confirmCallback: FollowUpPopupAction,
    invitationLink: String,
    dialog: Dialog?
): (View) -> Unit = CopyInvitationLinkClickListener(confirmCallback, invitationLink, dialog)

internal fun shareInviteLinkToWhatsappAction(
    confirmCallback: FollowUpPopupAction,
    invitationLink: String?,
    sheetHost: SheetHost,
    phoneContact: PhoneContact,
    dialog: Dialog?
): (View) -> Unit =
    ShareInviteLinkWhatsappClickListener(confirmCallback, invitationLink, sheetHost, phoneContact, dialog)

internal fun inviteContactAction(
    confirmCallback: InviteContactPopupAction,
    phoneContact: PhoneContact,
    referralCode: String?,
    dialog: Dialog,
    sheetHost: SheetHost
): (View) -> Unit = InviteContactClickListener(confirmCallback, phoneContact, referralCode, dialog, sheetHost)

/** Closes a sheet without sending anything. */
internal fun close(dialog: Dialog) {
    dialog.dismiss()
}
