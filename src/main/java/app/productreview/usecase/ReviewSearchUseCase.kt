package app.productreview.usecase

import app.productreview.ProductReviewRepository

/**
 * Page size is fixed at 20; a null query is passed on unchanged.
 */
class ReviewSearchUseCase(val repository: ProductReviewRepository) : GetProductReviewsUseCase {
    override suspend fun searchReviews(query: String?, flag: Boolean): Any? {
        return repository.getReviewList(query, 20, flag)
    }
}
