/*
 * Serves LoadMoreReviewDiscussionsUseCase by forwarding the id and flag to likeReview and
 * returning its ApiResult<Boolean> as is.
 */
package app.productreview.usecase

import app.productreview.ReviewDiscussionApi
import app.mapping.ApiResult

class ProductReviewFlagUseCase(val repository: ReviewDiscussionApi) : LoadMoreReviewDiscussionsUseCase {
    override suspend fun invoke(id: String, flag: Boolean): ApiResult<Boolean> {
        return repository.likeReview(id, flag)
    }
}
