/*
 * Handles a tap on a suggested community's join button. When the button is enabled, it asks the
 * SuggestionViewModel to join that community, handing over the row's button, done view and
 * member-count text. It then logs an analytics event for the join.
 */
package app.suggestion.list

import android.view.View
import app.ui.support.InAppMessagingHelper
import analytics2.AnalyticsTracker
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.view.login.SuggestionViewModel

class JoinCommunityClickListener (
    private val viewHolder: CommunitySuggestionAdapter.CommunityViewHolder,
    private val community: CommunityProfile,
    private val suggestionViewModel: SuggestionViewModel,
    private val position: Int,
    private val belvotraEventAnalytics: AnalyticsTracker

) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The enabled state is the only guard, so a tap on a disabled button sends no join request
        // and logs no event.
        if (viewHolder.followBtn.isEnabled) {
            suggestionViewModel.joinCommunity(
                community.Id,
                viewHolder.followBtn,
                viewHolder.followDone,
                viewHolder.communityNumber,
                position
            )

            // Logged right after joinCommunity is invoked, carrying the community Id and the app
            // tour page name.
            InAppMessagingHelper.logAnalyticsEvent(
                "AppTourSuggestedCommunityFollowed",
                mapOf(
                    "current_page" to "App tour suggest page",
                    "suggested_community_id" to community.Id
                ),
                belvotraEventAnalytics
            )
        }
    }
}
