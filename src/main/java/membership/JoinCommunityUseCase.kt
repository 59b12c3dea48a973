package membership

import app.mapping.ApiResult
import id.belvotra.social.models.community.CommunityMemberJoinStatuses

/** Joins a user to a community (SuggestedCommunityRepository). */
interface JoinCommunityUseCase {
    suspend fun joinCommunity(userId: String, logUid: String): ApiResult<CommunityMemberJoinStatuses>
}
