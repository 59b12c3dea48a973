/*
 * Implements CommunityJoinStatusFetcher as a read through CommunityRepository.getJoinStatus,
 * forwarding the community id and user id in that order and returning the repository's ApiResult
 * unchanged.
 */
package app.community2

import app.community.CommunityRepository
import app.mapping.ApiResult
import id.belvotra.social.models.community.CommunityMemberJoinStatuses

class CommunityMembershipStatusAdapter(
    @JvmField val communityRepository: CommunityRepository,
) : CommunityJoinStatusFetcher {

    override suspend fun fetchJoinStatus(
        communityId: String,
        userId: String
    ): ApiResult<CommunityMemberJoinStatuses> {
        return communityRepository.getJoinStatus(
            communityId,
            userId
        )
    }
}
