/*
 * Shows the first invite popup for a phone contact as this class's implementation of
 * ReferralInviteSender.sendInvite. It inflates the shared invite overlay into the SheetHost's
 * dialog and loads the contact's own thumbnail and name. It sets the invite message and wires
 * "invite now" to an action built with the referral code and "invite later" to close. Unlike the
 * follow-up popup, it ignores profile and invitationLink. It does nothing when the host or its
 * dialog is null.
 */
package id.belvotra.social.view.phone_contacts

import android.content.Context
import analytics2.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.binding4.InviteContactItemBinding
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.models.referral.PhoneContact
import id.belvotra.social.services.ServiceWrapper
import app.network.api.LeaderCommunityApi
import app.prefs.PreferenceStore
import app.referral.invite.ReferralInviteSender
import app.sheet.SheetHost
import com.bumptech.glide.RequestManager

class InviteContactPopupAction(
    var requestManager: RequestManager,
    var context: Context,
    var serviceWrapper: ServiceWrapper,
    var connectionService: LeaderCommunityApi,
    var msaPreferenceManager: PreferenceStore,
    val belvotraEventAnalytics: AnalyticsTracker
) : ViewModel(), ReferralInviteSender {
    /**
     * These properties are attached to the load event so that it is tagged with this popup's page
     * name.
     */
    val eventProperties = mapOf("current_page" to "Invite contact popup")

    override fun sendInvite(
        phoneContact: PhoneContact,
        referralCode: String?,
        profile: BriteRia?,
        sheetHost: SheetHost?,
        invitationLink: String?
    ) {
        // With no host or dialog, the method returns before any view work or tracking.
        val dialog = sheetHost?.getDialog() ?: return

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val rView = sheetHost.getInflater().inflate(R.layout.contact_apprentice_invite_overlay, null)
        val layoutBinding = InviteContactItemBinding.bind(rView)
        // The photo comes from the device contact's thumbnail URI, with the silhouette placeholder
        // shown until it loads.
        android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(requestManager.asDrawable().load(phoneContact.thumbnailUri))
            .placeholder(R.drawable.ic_profile_silhouette_women)
            .into(layoutBinding.profilePhoto)

        layoutBinding.contactName.setText(phoneContact.contactName)
        layoutBinding.message.setText(context.getString(R.string.invite_popup_message))

        // The referral code, dialog and host are handed to the action so that a tap on "invite
        // now" can send the invite and use the same dialog.
        layoutBinding.inviteNow.setOnClickListener(
            inviteContactAction(
                confirmCallback = this,
                phoneContact = phoneContact,
                referralCode = referralCode,
                dialog = dialog,
                sheetHost = sheetHost
            )
        )
        // "Invite later" only passes the dialog to close; it sends nothing.
        layoutBinding.inviteLater.setOnClickListener {
            close(dialog)
        }

        dialog.setContentView(rView)
        dialog.show()
        // The event is tracked after the dialog has been shown.
        belvotraEventAnalytics.trackEvent(Event("InviteContactPopupLoaded", eventProperties))
    }
}
