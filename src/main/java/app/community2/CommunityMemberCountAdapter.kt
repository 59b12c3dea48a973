/*
 * Implements CommunityMemberCountFetcher by delegating to CommunityRepository.countMembers for the
 * given community id and returning its ApiResult without mapping.
 */
package app.community2

import app.community.CommunityRepository
import app.mapping.ApiResult

class CommunityMemberCountAdapter(
    @JvmField val communityRepository: CommunityRepository
) : CommunityMemberCountFetcher {

    override suspend fun fetchMemberCount(
        communityId: String
    ): ApiResult<Int> {

        return communityRepository.countMembers(
            communityId
        )
    }
}
