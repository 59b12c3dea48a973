package config.provider

import app.mapping.ApiResult
import id.belvotra.social.models.community.LeaderCommunityConnectionStatus

/**
 * The leader's connection status with a community. The community header and the post detail read
 * it through this use case; LeaderCommunityConnectionStatusProviderImpl fetches it from the
 * community repository.
 */
interface GetCommunityConnectionStatusUseCase {
    suspend fun getConnectionStatus(communityId: String): ApiResult<LeaderCommunityConnectionStatus>
}
