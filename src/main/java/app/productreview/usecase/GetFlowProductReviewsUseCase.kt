package app.productreview.usecase

import id.belvotra.product_review.domain.models.ProductReviewModel
import kotlinx.coroutines.flow.Flow

/** Observes the cached reviews; ProductReviewListUseCase is the app's implementation. */
interface GetFlowProductReviewsUseCase {
    operator fun invoke(): Flow<List<ProductReviewModel>>
}
