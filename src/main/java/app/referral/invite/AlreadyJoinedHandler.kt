/*
 * Handles an invite to a contact who has already joined by turning the sheet's dialog into a
 * profile overlay. The dialog window becomes transparent, and the contact's photo loads through
 * Glide at medium size with a silhouette placeholder. The name fills in, and four views get the
 * same click listener built from the sheet and providerDisplayName. Two analytics events are
 * logged each time the overlay is shown. Nothing happens when the sheet or its dialog is null.
 */
package app.referral.invite

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import analytics2.AnalyticsTracker
import app.binding4.ProfileVisitBinding
import app.events2.ActionClickListener
import app.sheet.SheetHost
import app.ui.support.InAppMessagingHelper
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.models.referral.PhoneContact
import id.belvotra.social.util.ImageUtil

class AlreadyJoinedHandler(
    context: Context,
    var requestManager: RequestManager,
    val analytics: AnalyticsTracker
) : ViewModel(), ReferralInviteSender {

    override fun sendInvite(
        contact: PhoneContact,
        providerDisplayName: String?,
        contactProfile: BriteRia?,
        sheetFragment: SheetHost?,
        message: String?
    ) {

        ImageUtil.imageExtensions

        val dialog = sheetFragment?.dialog
        // Both must be present: the inflater comes from the sheet and the content view goes into
        // its dialog.
        if (sheetFragment != null && dialog != null) {
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val view = sheetFragment.inflater.inflate(R.layout.contact_profile_overlay, null)
            val binding = ProfileVisitBinding.bind(view)
            (android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
                requestManager
                    .asDrawable()
                    .load(ImageUtil.getImageUrlForDimension(contactProfile?.profileImageURL, ImageUtil.ImageDimension.MEDIUM))
            ) as RequestBuilder<Drawable>)
                .placeholder(R.drawable.ic_profile_silhouette_women)
                .into(binding.profilePhoto)

            // With no profile or no name, the contact name view keeps whatever the layout sets.
            contactProfile?.name?.let { binding.contactName.text = it }

            // Throws NullPointerException when providerDisplayName is null. This is checked only
            // after the sheet and dialog exist, so with no dialog a null name passes silently.
            providerDisplayName!!
            listOf(binding.visitProfile, binding.goToProfile, binding.profilePhoto, binding.contactName)
                .forEach {
                    it.setOnClickListener(ActionClickListener(2, sheetFragment, providerDisplayName))
                }

            val eventParams = mapOf("current_page" to "My profile page")
            // Tracked when the overlay is shown, not when a profile view is clicked.
            analytics.trackEvent(Event("SeeProfileClicked", eventParams))

            dialog.setContentView(view)
            dialog.show()
            // A second event is sent through InAppMessagingHelper, using the same tracker.
            InAppMessagingHelper.logAnalyticsEvent("InviteContactAlreadyJoined", mapOf("current_page" to "Leader profile joiend popup"), analytics)
        }
    }
}
