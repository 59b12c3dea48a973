/*
 * Forwards the community and post ids to the repository's fetchCommunityDetail and returns its
 * ApiResult unchanged.
 */
package community.data

import app.community.CommunityRepository
import app.mapping.ApiResult
import zenteria.ZenteRiaResult

class PostSearchStore(val repository: CommunityRepository) : PostSearchSource {
    override suspend fun shareToTimeline(communityId: String, postId: String): ApiResult<ZenteRiaResult> {
        return repository.fetchCommunityDetail(communityId, postId)
    }
}
