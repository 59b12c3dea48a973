package app.productreview.usecase

import app.productreview.ProductReviewRepository

/**
 * Passes the id on unchanged; the repository result comes back untyped.
 */
class ReviewPageUseCase(val productReviewRepository: ProductReviewRepository) : ReviewPageAction {
    override suspend fun loadReviewPage(id: String): Any? {
        return productReviewRepository.deleteReview(id)
    }
}
