/*
 * Fulfils GetProductReviewsUseCase by asking getReviewList for reviews that match the query and
 * flag.
 */
package app.productreview.usecase

import app.productreview.ProductReviewRepository
import app.mapping.ApiResult
import id.belvotra.product_review.domain.models.ProductReviewModel

class ReviewSearchUseCase(val repository: ProductReviewRepository) : GetProductReviewsUseCase {
    override suspend fun invoke(query: String, flag: Boolean): ApiResult<List<ProductReviewModel>> {
        // The middle argument is fixed at 20 on every call, so callers cannot change it.
        return repository.getReviewList(query, 20, flag)
    }
}
