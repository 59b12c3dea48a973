/*
 * The call itself does not suspend: it hands back the repository's observeReviewList Flow of
 * ProductReviewModel lists as GetFlowProductReviewsUseCase, with nothing added.
 */
package app.productreview.usecase

import kotlinx.coroutines.flow.Flow
import id.belvotra.product_review.domain.models.ProductReviewModel
import app.productreview.ProductReviewRepository

class ProductReviewListUseCase(val productReviewRepository: ProductReviewRepository) : GetFlowProductReviewsUseCase {
    override fun invoke(): Flow<List<ProductReviewModel>> {
        return productReviewRepository.observeReviewList()
    }
}
