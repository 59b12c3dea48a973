/*
 * Exposes community features by forwarding each call to one of three remote APIs: the post API,
 * the leader-community API and the community-share API. Each method makes one request inside
 * safeApiCall, except the timeline call, which uses safeApiCallWithConverter. The only shared
 * input is the phone number read from preferences by the two leader lookups. No call depends on
 * another having run first.
 */
package id.belvotra.social.repository.community

import app.community.CommunityRepository
import app.dispatch.DispatcherProvider
import app.mapping.Mapper
import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import app.prefs.PreferenceStore
import community.share.CommunityShareApi
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.social.database.MSADb
import id.belvotra.social.feature.community.data.dto.ZenteRiaToTimelineRequest
import id.belvotra.social.feature.community.data.dto.ZenteRiaToTimelineResultDto
import id.belvotra.social.models.community.CommunityMember
import id.belvotra.social.models.community.CommunityMemberJoinStatuses
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.community.LeaderCommunityConnectionStatus
import pool.AbstractPool
import zenteria.ZenteRiaResult

/**
 * The mapper is used only by fetchCommunityDetail. The database goes straight to the AbstractPool
 * superclass.
 */
class CommunityRepositoryImpl(
    private val contentService: PostApi,
    private val connectionService: LeaderCommunityApi,
    private val communityService: CommunityShareApi,
    private val preferences: PreferenceStore,
    private val zenteRiaResultMapper: Mapper<ZenteRiaToTimelineResultDto, ZenteRiaResult>,
    private val dispatcherProvider: DispatcherProvider,
    database: MSADb
) : AbstractPool<MSADb>(database), CommunityRepository {

    /**
     * Unlike the other calls, the response DTO is run through zenteRiaResultMapper before
     * being returned.
     */
    override suspend fun fetchCommunityDetail(
        communityId: String,
        textContent: String
    ) = safeApiCallWithConverter(zenteRiaResultMapper) {
        // communityId is passed as its own argument, and textContent is wrapped as the single
        // field of the request body.
        communityService.zenteRiaToTimeline(
            communityId = communityId,
            request = ZenteRiaToTimelineRequest(
                textContent
            )
        )
    }

    override suspend fun countMembers(communityId: String) = safeApiCall {
        // The count is looked up by communityId alone, with no user or phone number attached.
        connectionService.getCommunityMemberCount(communityId)
    }

    override suspend fun getJoinStatus(userId: String, communityId: String) = safeApiCall {
        // The CommunityMember payload repeats communityId next to the call argument and holds a
        // one-element list containing userId.
        connectionService.removeCommunityMember(
            communityId,
            CommunityMember(
                communityId,
                listOf(userId)
            )
        )
    }

    override suspend fun getLeaderConnectionStatus(communityId: String) = safeApiCall {
        // A missing phone number becomes an empty string, so the request is still sent instead of
        // failing before the network call.
        val phone = preferences.getPhoneNumber() ?: ""
        connectionService.getCommunityConnectionStatus(
            phone,
            communityId
        )
    }

    override suspend fun setMemberApproval(communityId: String, postId: String, unpin: Boolean) =
        safeApiCall {
            // unpin = true sends the unpin request and false sends the pin request, and both
            // results pass through the same safeApiCall wrapper.
            if (unpin) {
                contentService.unpinCommunityPost(communityId, postId)
            } else {
                contentService.pinCommunityPost(communityId, postId)
            }
        }

    /**
     * Mirrors getJoinStatus: same CommunityMember shape, one user per call.
     */
    override suspend fun joinCommunity(userId: String, communityId: String) = safeApiCall {
        connectionService.setCommunityMemberAsync(
            communityId,
            CommunityMember(
                communityId,
                listOf(userId)
            )
        )
    }

    override suspend fun getCommunities() = safeApiCall {
        // Same phone fallback as getLeaderConnectionStatus: a missing number becomes an empty
        // string and the request is still sent.
        val phone = preferences.getPhoneNumber() ?: ""
        connectionService.getLeaderCommunitiesAsync(phone)
    }

    override suspend fun getCommunityProfile(profileId: String) = safeApiCall {
        // profileId is passed unchanged to the post API, not to the leader-community API.
        contentService.getCommunityProfile(profileId)
    }

}
