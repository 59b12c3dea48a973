/*
 * Fulfils GetProductReviewUseCase by fetching one ProductReviewModel through the repository's
 * getReviewDetail for the given id and passing the ApiResult straight back.
 */
package app.productreview.usecase

import id.belvotra.product_review.domain.models.ProductReviewModel
import app.productreview.ProductReviewRepository
import app.mapping.ApiResult

class ReviewByIdUseCase(val repository: ProductReviewRepository) : GetProductReviewUseCase {
    override suspend fun invoke(id: String): ApiResult<ProductReviewModel> {
        return repository.getReviewDetail(id)
    }
}
