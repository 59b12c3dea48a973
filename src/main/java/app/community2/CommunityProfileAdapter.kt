/*
 * Implements CommunityProfileFetcher by delegating fetchProfile to
 * CommunityRepository.getCommunityProfile with the same community id, so results and failures come
 * back as that ApiResult.
 */
package app.community2

import app.community.CommunityRepository
import app.mapping.ApiResult
import id.belvotra.social.models.community.CommunityProfile

class CommunityProfileAdapter(
    @JvmField val communityRepository: CommunityRepository,
) : CommunityProfileFetcher {

    override suspend fun fetchProfile(
        communityId: String
    ): ApiResult<CommunityProfile> {

        return communityRepository.getCommunityProfile(
            communityId
        )
    }
}
