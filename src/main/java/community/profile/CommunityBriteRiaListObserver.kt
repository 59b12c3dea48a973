/*
 * Supplies community members to the generic BriteRia list observer by overriding two hooks. The
 * adapter hook returns a CommunityMemberProfileView built from the inherited context and the
 * injected Glide RequestManager. The fetch hook turns the string page key into an Int and asks
 * LeaderCommunityApi for that page of members.
 */
package community.profile

import android.content.Context
import app.briteria.LocalBriteRiaRepository
import app.network.api.LeaderCommunityApi
import com.bumptech.glide.RequestManager
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRiaListInfo
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.view.leader_list.LeaderListDisplayType
import id.belvotra.social.view.leader_list.BriteRiaListDataObserver
import id.belvotra.social.view.leader_profile.LeaderProfilesViewAdapter
import app.callback3.MessageCallback
import retrofit2.Call

class CommunityBriteRiaListObserver(
    val connectionService: LeaderCommunityApi,
    serviceWrapper: ServiceWrapper,
    context: Context,
    briteRiaRepository: LocalBriteRiaRepository,
    val requestManager: RequestManager
) : BriteRiaListDataObserver(serviceWrapper, context, briteRiaRepository) {
    override fun createLeaderProfilesAdapter(
        profileListHandler: MessageCallback,
        maxFetchDisplayCount: Int
    ): LeaderProfilesViewAdapter {
        return CommunityMemberProfileView(
            context,
            requestManager,
            profileListHandler,
            maxFetchDisplayCount
        )
    }

    override fun fetchLeaderProfiles(
        briteRiaListDisplayTypeIdentifier: String,
        kind: LeaderListDisplayType,
        page: String?
    ): Call<BriteRiaListInfo> {
        // A null page means the first request and becomes 0; "3" becomes 3. A non-numeric key
        // would make toInt throw NumberFormatException. The kind argument is not used.
        val intPage = if (page == null) 0 else page.toInt()
        return connectionService.getCommunityMembers(briteRiaListDisplayTypeIdentifier, intPage)
    }
}
