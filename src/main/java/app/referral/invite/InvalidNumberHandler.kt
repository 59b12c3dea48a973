/*
 * Handles an invite to an invalid phone number. It fills the shared error bottom sheet with the
 * invalid-number header and action texts, then tracks an InviteContactInvalid event.
 */
package app.referral.invite

import android.content.Context
import analytics2.AnalyticsTracker
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.models.referral.PhoneContact
import app.sheet.SheetHost

class InvalidNumberHandler(
    context: Context,
    val analytics: AnalyticsTracker
) : InviteErrorHandler(context) {

    /**
     * Built once per instance and reused for every event.
     */
    private val eventParams = mapOf("current_page" to "Invite invalid number popup")

    override fun sendInvite(
        contact: PhoneContact,
        providerDisplayName: String?,
        contactProfile: BriteRia?,
        sheetFragment: SheetHost?,
        message: String?
    ) {
        val header = context.getString(R.string.number_invalid_header_message)
        val actionMessage = context.getString(R.string.number_invalid_action_message)
        showErrorBottomSheet(sheetFragment, header, actionMessage)
        // Tracked even when showErrorBottomSheet shows nothing because the sheet is null.
        analytics.trackEvent(Event("InviteContactInvalid", eventParams))
    }

}
