/*
 * Handles an invite to a contact already tied to a different coach. It shows the shared error
 * bottom sheet with those texts and tracks an InviteContactUnderOtherZalvatro event.
 */
package app.referral.invite

import android.content.Context
import analytics2.AnalyticsTracker
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.models.referral.PhoneContact
import app.sheet.SheetHost

class OtherZalvatroHandler(
    context: Context,
    val analytics: AnalyticsTracker
) : InviteErrorHandler(context) {

    /**
     * Built once per instance and reused for every event.
     */
    private val eventParams = mapOf("current_page" to "Invite invalid under other zalvatro popup")

    override fun sendInvite(
        contact: PhoneContact,
        providerDisplayName: String?,
        contactProfile: BriteRia?,
        sheetFragment: SheetHost?,
        message: String?
    ) {
        val header = context.getString(R.string.associated_to_different_coach)
        val actionMessage = context.getString(R.string.associated_to_different_coach_action_message)
        showErrorBottomSheet(sheetFragment, header, actionMessage)
        // Tracked even when showErrorBottomSheet shows nothing because the sheet is null.
        analytics.trackEvent(Event("InviteContactUnderOtherZalvatro", eventParams))
    }
}
