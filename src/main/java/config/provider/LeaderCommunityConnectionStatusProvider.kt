package config.provider

import app.mapping.ApiResult
import id.belvotra.social.models.community.LeaderCommunityConnectionStatus

/** How the signed-in leader stands with a community (LeaderCommunityConnectionStatusProviderImpl). */
interface LeaderCommunityConnectionStatusProvider {
    suspend fun fetchConnectionStatus(communityId: String): ApiResult<LeaderCommunityConnectionStatus>
}
