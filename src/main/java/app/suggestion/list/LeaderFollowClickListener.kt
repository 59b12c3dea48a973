/*
 * Handles a tap on a suggested leader's follow button. If the button is enabled, it asks the
 * SuggestionViewModel to follow that leader by id, passing the row's follow and done buttons. It
 * then logs an analytics event that the person was followed.
 */
package app.suggestion.list

import android.view.View
import app.ui.support.InAppMessagingHelper
import analytics2.AnalyticsTracker
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.view.login.SuggestionViewModel

class LeaderFollowClickListener (
    private val viewHolder: LeaderSuggestionAdapter.LeaderViewHolder,
    private val briteRia: BriteRia,
    private val suggestionViewModel: SuggestionViewModel,
    private val belvotraEventAnalytics: AnalyticsTracker
): View.OnClickListener {
    override fun onClick(v: View?) {
        // A disabled follow button turns the tap into a no-op, with nothing sent and nothing
        // logged.
        if (viewHolder.followBtn.isEnabled) {
            // Handle the click event
            suggestionViewModel.followUser(briteRia.id, viewHolder.followBtn, viewHolder.followDone)

            // The event is tagged with the leader id and the app tour page, and is logged straight
            // after followUser is invoked.
            InAppMessagingHelper.logAnalyticsEvent(
                "AppTourSuggestedPeopleFollowed",
                mapOf(
                    "current_page" to "App tour suggest page",
                    "suggested_people_id" to briteRia.id
                ),
                belvotraEventAnalytics
            )
        }
    }
}
