/*
 * Reports a discussion by its id by passing the id straight to the discussion repository and
 * returning its result unchanged.
 */
package app.social

import app.mapping.ApiResult
import repository.ProductDiscussionRepository

class ProductDiscussionDeleteUseCase(
    private val productDiscussionRepository: ProductDiscussionRepository
) : ReportService {

    override suspend fun reportDiscussion(discussionId: String): ApiResult<Any> {
        return productDiscussionRepository.reportDiscussion(discussionId)
    }
}
