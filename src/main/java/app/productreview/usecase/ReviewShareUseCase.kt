/*
 * Acts as ReviewRepository: createReview forwards the id, request and flag to the product
 * repository's submitReview and returns that ApiResult<Any> as is.
 */
package app.productreview.usecase

import app.productreview.ProductReviewRepository
import app.review.ProductReviewRequest
import app.mapping.ApiResult

class ReviewShareUseCase(val productReviewRepository: ProductReviewRepository) : ReviewRepository {
    override suspend fun createReview(id: String, request: ProductReviewRequest, flag: Boolean): ApiResult<Any> {
        return productReviewRepository.submitReview(id, request, flag)
    }
}
