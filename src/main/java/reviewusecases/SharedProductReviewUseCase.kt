package reviewusecases

import app.mapping.ApiResult
import app.productreview.usecase.DeleteReviewUseCase
import domain.SharedProductReviewRepository

/**
 * Deletes a product's review through the shared product review repository.
 */
class SharedProductReviewUseCase(
    private val repository: SharedProductReviewRepository
) : DeleteReviewUseCase {
    override suspend operator fun invoke(sku: String, reviewId: String): ApiResult<Unit> =
        repository.deleteReview(sku, reviewId)
}
