package suggestion

import app.mapping.ApiResult
import id.belvotra.social.models.community.CommunityProfile

/** Loads the communities suggested to a user (SuggestedCommunityRepository). */
interface GetSuggestedCommunityUseCase {
    suspend fun getSuggestedCommunity(logUid: String): ApiResult<List<CommunityProfile>>
}
