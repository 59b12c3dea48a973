/*
 * Implements CommunityJoinStatusRemoteSource by forwarding each fetchJoinStatusRemote call to
 * CommunityRepository.joinCommunity, passing the community id and user id in that order and
 * returning its ApiResult unchanged.
 */
package app.community2

import app.community.CommunityRepository
import app.mapping.ApiResult
import id.belvotra.social.models.community.CommunityMemberJoinStatuses

class CommunityJoinStatusAdapter(
    @JvmField val communityRepository: CommunityRepository,
) : CommunityJoinStatusRemoteSource {

    override suspend fun fetchJoinStatusRemote(
        communityId: String,
        userId: String
    ): ApiResult<CommunityMemberJoinStatuses> {

        return communityRepository.joinCommunity(
            communityId,
            userId
        )
    }
}
