package app.productreview.usecase

import app.mapping.ApiResult
import app.review.ProductReviewRequest
import app.social.model.ReviewDiscussion

/** Posts a discussion to a review; ReviewDetailUseCase is the app's implementation. */
interface ReviewDetailAction {
    suspend fun createReviewDiscussion(id: String, request: ProductReviewRequest): ApiResult<ReviewDiscussion>
}
