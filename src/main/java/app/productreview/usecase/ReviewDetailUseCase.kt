/*
 * Acts as ReviewDetailAction: createReviewDiscussion sends the id and ProductReviewRequest to the
 * API's createDiscussion and returns the ApiResult<ReviewDiscussion> without checking for success
 * or failure.
 */
package app.productreview.usecase

import app.social.model.ReviewDiscussion
import app.productreview.ReviewDiscussionApi
import app.review.ProductReviewRequest
import app.mapping.ApiResult

class ReviewDetailUseCase(val repository: ReviewDiscussionApi) : ReviewDetailAction {
    override suspend fun createReviewDiscussion(id: String, request: ProductReviewRequest): ApiResult<ReviewDiscussion> {
        return repository.createDiscussion(id, request)
    }
}
