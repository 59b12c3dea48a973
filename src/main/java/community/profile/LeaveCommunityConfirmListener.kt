/*
 * Handles the Leave confirmation. It logs a CommunityQuited event with the page's analytics
 * parameters, asks the view model to remove the current user from the community, then closes the
 * dialog.
 */
package community.profile

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.analytic.model.Event
import id.belvotra.social.view.community_profile.CommunityProfileActivity

internal class LeaveCommunityConfirmListener(
    private val dialog: BelvotraAlertDialog,
    private val activity: CommunityProfileActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.belvotraEventAnalytics.trackEvent(
            Event(
                "CommunityQuited",
                activity.pageAnalyticsParams
            )
        )
        val viewModel = activity.viewModel
        val userId: String? = activity.prefs.getUserId()
        // A missing user id is sent as an empty string rather than skipping the request.
        viewModel.disJoinCommunity(userId ?: "", activity.communityId)
        dialog.dismissDialog()
    }
}
