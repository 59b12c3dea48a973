/*
 * Reaction variant of the list observer: page calls go to the post API's reactions endpoint, and
 * the rows are shown with ReactionProfileList. Unlike the follower and following observers, it
 * forwards the kind and the string key unchanged and sends no analytics event.
 */
package app.callback3

import android.content.Context
import app.briteria.LocalBriteRiaRepository
import app.network.api.PostApi
import com.bumptech.glide.RequestManager
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRiaListInfo
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.view.leader_list.LeaderListDisplayType
import id.belvotra.social.view.leader_list.BriteRiaListDataObserver
import id.belvotra.social.view.leader_profile.LeaderProfilesViewAdapter
import retrofit2.Call

class ReactionProfileListDataObserver(
    private val contentService: PostApi,
    serviceWrapper: ServiceWrapper,
    context: Context,
    briteRiaRepository: LocalBriteRiaRepository,
    private val requestManager: RequestManager,
) : BriteRiaListDataObserver(serviceWrapper, context, briteRiaRepository) {

    override fun fetchLeaderProfiles(
        briteRiaListDisplayTypeIdentifier: String,
        kind: LeaderListDisplayType,
        key: String?
    ): Call<BriteRiaListInfo> {
        // The key is passed through as is, null included, and is not parsed as a number. It is the
        // last row's identifier taken from ReactionProfileList.getSourceKey.
        return contentService.getPostReactions(
            briteRiaListDisplayTypeIdentifier,
            kind,
            key
        )
    }

    override fun createLeaderProfilesAdapter(
        profileListHandler: MessageCallback,
        totalCount: Int
    ): LeaderProfilesViewAdapter {
        return ReactionProfileList(context, requestManager, profileListHandler, totalCount)
    }
}
