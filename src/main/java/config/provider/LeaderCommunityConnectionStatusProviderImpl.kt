/*
 * Serves a leader's community connection status by delegating to CommunityRepository, under both
 * the provider and use-case interfaces.
 */
package config.provider

import app.community.CommunityRepository
import app.mapping.ApiResult
import id.belvotra.social.models.community.LeaderCommunityConnectionStatus

class LeaderCommunityConnectionStatusProviderImpl(
    private val repository: CommunityRepository
) : LeaderCommunityConnectionStatusProvider, GetCommunityConnectionStatusUseCase {

    override suspend fun fetchConnectionStatus(communityId: String): ApiResult<LeaderCommunityConnectionStatus> {
        return repository.getLeaderConnectionStatus(communityId)
    }

    /**
     * The use-case entry point forwards to fetchConnectionStatus, so both return the repository's
     * ApiResult unchanged.
     */
    override suspend fun getConnectionStatus(communityId: String) = fetchConnectionStatus(communityId)
}
