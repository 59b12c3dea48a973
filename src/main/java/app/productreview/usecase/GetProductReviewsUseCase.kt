package app.productreview.usecase

import app.mapping.ApiResult
import id.belvotra.product_review.domain.models.ProductReviewModel

/** Loads a product's reviews, the next page when loadMore is set; ReviewSearchUseCase is the app's implementation. */
interface GetProductReviewsUseCase {
    suspend operator fun invoke(sku: String, loadMore: Boolean): ApiResult<List<ProductReviewModel>>
}
