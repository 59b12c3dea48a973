package app.productreview.usecase

import app.mapping.ApiResult
import id.belvotra.product_review.domain.models.ProductReviewModel

/** Loads one review by id; ReviewByIdUseCase is the app's implementation. */
interface GetProductReviewUseCase {
    suspend operator fun invoke(reviewId: String): ApiResult<ProductReviewModel>
}
