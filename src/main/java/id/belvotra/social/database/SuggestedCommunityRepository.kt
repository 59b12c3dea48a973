/*
 * Implements the suggested-community and join-community use cases over two network APIs. Each call
 * is wrapped in safeApiCall so results come back as ApiResult. Suggestions need two sequential
 * calls: the user API returns suggested community ids, and the community API then fetches their
 * profiles from one comma-separated id string.
 */
package id.belvotra.social.database

import app.network.api.LeaderCommunityApi
import app.network.api.UserApi
import id.belvotra.social.models.community.CommunityMember
import id.belvotra.social.models.community.CommunityMemberJoinStatuses
import id.belvotra.social.models.search.SuggestedCommunity
import id.belvotra.social.util.safeApiCall
import app.mapping.ApiResult
import id.belvotra.social.models.community.CommunityProfile
import membership.JoinCommunityUseCase
import suggestion.GetSuggestedCommunityUseCase

class SuggestedCommunityRepository(
    private val userService: UserApi,
    private val connectionService: LeaderCommunityApi
) : GetSuggestedCommunityUseCase, JoinCommunityUseCase {
    override suspend fun getSuggestedCommunity(logUid: String): ApiResult<List<CommunityProfile>> {
        val responses = safeApiCall { userService.getSuggestedCommunities(logUid, null) }

        return when(responses) {
            is ApiResult.Success -> {
                // Assumes a Success payload is a SuggestedCommunity. Any other type throws
                // ClassCastException here, outside safeApiCall.
                val suggestedCommunities = responses.data as SuggestedCommunity

                // For example, ids a, b and c become "a,b,c".
                val listOfIds = suggestedCommunities.communityIds.joinToString(",")

                val result = safeApiCall { connectionService.getCommunityProfiles(listOfIds) }

                result
            }
            is ApiResult.Failure -> {
                // Rebuilds the failure with the same details because its result type differs from
                // the first call's.
                ApiResult.Failure(responses.throwable, responses.responseCode, responses.message, null)
            }
            is ApiResult.Loading -> {
                ApiResult.Loading()
            }
        }
    }

    // Join a community with given id and user Id
    override suspend fun joinCommunity(userId: String, logUid: String): ApiResult<CommunityMemberJoinStatuses> {
        // Passes logUid twice, as the first API argument and inside CommunityMember, with userId
        // as the only list entry. The wrapped result is returned unchanged.
        val result = safeApiCall { connectionService.setCommunityMemberAsync(
            logUid, CommunityMember(logUid, listOf(userId))
        ) }

        return result
    }

}
