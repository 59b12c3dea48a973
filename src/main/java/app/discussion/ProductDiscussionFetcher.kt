/*
 * Loads one product discussion by id through the repository and returns its ApiResult unchanged,
 * leaving success and failure handling to the caller.
 */
package app.discussion

import app.discussion4.ProductDiscussionApi
import app.mapping.ApiResult
import id.belvotra.social2.domain.model.ProductDiscussion

class ProductDiscussionFetcher(
    private val repository: ProductDiscussionApi,
) : ProductDiscussionUseCase {

    override suspend fun invoke(discussionId: String): ApiResult<ProductDiscussion> {
        return repository.getDiscussion(discussionId)
    }
}
