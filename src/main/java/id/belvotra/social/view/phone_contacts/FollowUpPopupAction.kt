/*
 * Shows a follow-up bottom-sheet dialog for a phone contact who was already invited, as this
 * class's implementation of ReferralInviteSender.sendInvite. It takes the dialog and inflater from
 * the SheetHost and reuses the shared invite overlay layout. The overlay is filled with the
 * profile photo, a name and the follow-up text. The two invite buttons are swapped for WhatsApp
 * and copy-link buttons, whose listeners come from factory helpers. The dialog is then shown and a
 * load event is tracked. With no host or no dialog, nothing happens.
 */
package id.belvotra.social.view.phone_contacts

import android.content.Context
import android.view.View
import analytics2.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.binding4.InviteContactItemBinding
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.models.referral.PhoneContact
import id.belvotra.social.util.ImageUtil
import app.referral.invite.ReferralInviteSender
import app.sheet.SheetHost
import com.bumptech.glide.RequestManager

class FollowUpPopupAction(
    var context: Context,
    var requestManager: RequestManager,
    val belvotraEventAnalytics: AnalyticsTracker
) : ViewModel(), ReferralInviteSender {
    /**
     * These properties go with the load event and tag it with this popup's page name.
     */
    val eventProperties = mapOf("current_page" to "Invite contact followup popup")

    override fun sendInvite(
        phoneContact: PhoneContact,
        referralCode: String?,
        profile: BriteRia?,
        sheetHost: SheetHost?,
        invitationLink: String?
    ) {
        // If either the host or its dialog is null, the method returns before inflating, showing
        // or tracking anything.
        val dialog = sheetHost?.getDialog() ?: return

        // The window background is made transparent so that only the inflated overlay's own
        // background is visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The view is inflated with no parent because it is attached later through
        // dialog.setContentView.
        val rView = sheetHost.getInflater().inflate(R.layout.contact_apprentice_invite_overlay, null)
        val layoutBinding = InviteContactItemBinding.bind(rView)
        // The photo uses the profile's image URL at MEDIUM size, not the contact's thumbnail, and
        // the silhouette placeholder shows until it loads.
        android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
            requestManager.asDrawable().load(ImageUtil.getImageUrlForDimension(profile?.profileImageURL, ImageUtil.ImageDimension.MEDIUM))
        )
            .placeholder(R.drawable.ic_profile_silhouette_women)
            .into(layoutBinding.profilePhoto)

        // The profile name wins over the contact name. For example, profile "Ana" with contact
        // "Mom" shows "Ana". If both are null, the text from the layout stays.
        var contactName = profile?.name ?: phoneContact.contactName
        if(contactName != null) {
            layoutBinding.contactName.setText(contactName)
        }

        layoutBinding.message.setText(context.getString(R.string.follow_up_message))

        // The overlay shares its layout with the first invite popup, so that popup's buttons are
        // hidden here and the share buttons are made visible.
        layoutBinding.inviteNow.visibility = View.GONE
        layoutBinding.inviteLater.visibility = View.GONE

        layoutBinding.whatsappButton.visibility = View.VISIBLE
        layoutBinding.copyLinkButton.visibility = View.VISIBLE
        // invitationLink is forced non-null here, so callers must supply a link whenever a dialog
        // exists. The WhatsApp action below receives it as given.
        layoutBinding.copyLinkButton.setOnClickListener(
            copyInvitationLinkAction(
                confirmCallback = this,
                invitationLink = invitationLink!!,
                dialog = dialog
            )
        )

        layoutBinding.whatsappButton.setOnClickListener(
            shareInviteLinkToWhatsappAction(
                confirmCallback = this,
                invitationLink = invitationLink,
                sheetHost = sheetHost,
                phoneContact = phoneContact,
                dialog = dialog
            )
        )

        dialog.setContentView(rView)
        dialog.show()
        // The event is tracked only after the dialog has been shown.
        belvotraEventAnalytics.trackEvent(Event("InviteContactFollowupPopupLoaded", eventProperties))
    }
}
