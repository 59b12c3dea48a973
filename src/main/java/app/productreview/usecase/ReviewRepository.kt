package app.productreview.usecase

import app.mapping.ApiResult
import app.review.ProductReviewRequest

/** Posts or updates a product review; ReviewShareUseCase is the app's implementation. */
interface ReviewRepository {
    suspend fun createReview(id: String, request: ProductReviewRequest, update: Boolean): ApiResult<Any>
}
