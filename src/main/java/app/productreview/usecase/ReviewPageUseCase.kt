/*
 * Acts as ReviewPageAction: loadReviewPage calls the repository's deleteReview with the id and
 * returns its ApiResult<ValleVelList> unchanged.
 */
package app.productreview.usecase

import app.mapping.ApiResult
import app.productreview.ProductReviewRepository
import vallevel.ValleVelList

class ReviewPageUseCase(val productReviewRepository: ProductReviewRepository) : ReviewPageAction {
    override suspend fun loadReviewPage(id: String): ApiResult<ValleVelList> {
        return productReviewRepository.deleteReview(id)
    }
}
