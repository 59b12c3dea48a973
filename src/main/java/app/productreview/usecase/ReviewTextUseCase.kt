/*
 * Fulfils GetProductShareUrlUseCase by returning the ApiResult<String> that the repository's
 * getReview gives for the id.
 */
package app.productreview.usecase

import app.productreview.ProductReviewRepository
import app.mapping.ApiResult

class ReviewTextUseCase(val repository: ProductReviewRepository) : GetProductShareUrlUseCase {
    override suspend fun invoke(id: String): ApiResult<String> {
        return repository.getReview(id)
    }
}
