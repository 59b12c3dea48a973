/*
 * Serves RefreshReviewDiscussionsUseCase by passing the id to the API's deleteDiscussion and
 * returning that ApiResult unchanged.
 */
package app.productreview.usecase

import app.productreview.ReviewDiscussionApi
import app.mapping.ApiResult

class ProductReviewFetchUseCase(val repository: ReviewDiscussionApi) : RefreshReviewDiscussionsUseCase {
    override suspend fun invoke(id: String): ApiResult<Any> {
        return repository.deleteDiscussion(id)
    }
}
