/*
 * Fetches community, friend-suggestion and BriteRia data through four injected Retrofit API
 * interfaces. Each suspend method makes exactly one API call inside safeApiCall and returns what
 * that produces as an ApiResult. The methods share no state apart from the injected services, so
 * they can be called in any order or concurrently from coroutines.
 */
package id.belvotra.social.services

import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import app.network.api.SuggestedFriendsApi
import app.network.api.UserApi
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.search.SuggestedCommunity
import id.belvotra.social.models.search.SuggestedFriends
import id.belvotra.social.util.safeApiCall
import app.mapping.ApiResult

class SuggestionRepository(private val userService: UserApi,
                           private val recommendService: SuggestedFriendsApi,
                           private val contentService: PostApi,
                           private val connectionService: LeaderCommunityApi) {

    suspend fun getCommunityMembersCount(communityId: String): ApiResult<Int> {
        return safeApiCall {
            connectionService.getCommunityMemberCount(communityId)
        }
    }

    suspend fun getCommunityProfile(communityId: String): ApiResult<CommunityProfile> {
        return safeApiCall {
            contentService.getCommunityProfile(communityId)
        }
    }
    /**
     * The community id and a fixed 2 go to userService, not to the connection service used for the
     * member count.
     */
    suspend fun getCommunitySuggestion(communityId: String): ApiResult<SuggestedCommunity> {
        return safeApiCall {
            userService.getSuggestedCommunities(
                communityId,
                2
            )
        }
    }

    /**
     * The user id is sent with a fixed 3 on every request.
     */
    suspend fun getFriendSuggestion(userId: String): ApiResult<SuggestedFriends> {
        return safeApiCall {
            recommendService.getSuggestedFriends(userId, 3)
        }
    }

    /**
     * BriteRia data comes from the post service, the same one that serves the community profile.
     */
    suspend fun getBriteRia(leaderId: String): ApiResult<BriteRia> {
         return safeApiCall {
             contentService.getBriteRiaAsync(leaderId)
         }
    }

}
