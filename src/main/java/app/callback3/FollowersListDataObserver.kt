/*
 * Supplies the follower variant of a leader-profile list: the base observer asks it for the
 * network call for each page and for the adapter that shows the rows. The page key arrives as a
 * string and is turned into an integer page number for the followers endpoint. Each adapter
 * creation records an analytics event before building a FollowersProfileList with the same context
 * and image loader.
 */
package app.callback3

import android.content.Context
import analytics2.AnalyticsTracker
import app.briteria.LocalBriteRiaRepository
import app.network.api.LeaderCommunityApi
import com.bumptech.glide.RequestManager
import id.belvotra.analytic.model.Event
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRiaListInfo
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.view.leader_list.LeaderListDisplayType
import id.belvotra.social.view.leader_list.BriteRiaListDataObserver
import id.belvotra.social.view.leader_profile.LeaderProfilesViewAdapter
import retrofit2.Call

class FollowersListDataObserver(
    private val connectionService: LeaderCommunityApi,
    serviceWrapper: ServiceWrapper,
    context: Context,
    briteRiaRepository: LocalBriteRiaRepository,
    private val requestManager: RequestManager,
    private val belvotraEventAnalytics: AnalyticsTracker,
) : BriteRiaListDataObserver(serviceWrapper, context, briteRiaRepository) {
    override fun fetchLeaderProfiles(
        briteRiaListDisplayTypeIdentifier: String,
        kind: LeaderListDisplayType,
        key: String?
    ): Call<BriteRiaListInfo> {
        // A null key requests page 0, while a key that is not a decimal integer makes toInt throw
        // NumberFormatException. FollowersProfileList.getSourceKey produces keys such as "1" and
        // "2", which parse cleanly. The kind argument is not used by this endpoint.
        return connectionService.getFollowers(
            briteRiaListDisplayTypeIdentifier,
            key?.toInt() ?: 0
        )
    }

    override fun createLeaderProfilesAdapter(
        profileListHandler: MessageCallback,
        totalCount: Int
    ): LeaderProfilesViewAdapter {
        // The event is sent on every call to this method, before the adapter is built, with a
        // fixed page label.
        belvotraEventAnalytics.trackEvent(
            Event(
                "ProfileFollowerClicked",
                mapOf("current_page" to "List follower MUM page")
            )
        )
        return FollowersProfileList(
            context,
            requestManager,
            profileListHandler,
            totalCount,
        )
    }
}
