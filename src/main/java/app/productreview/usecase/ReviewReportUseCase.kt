/*
 * Fulfils DeleteReviewUseCase by handing the id and text to updateReview and returning its
 * ApiResult<Unit>.
 */
package app.productreview.usecase

import app.productreview.ProductReviewRepository
import app.mapping.ApiResult

class ReviewReportUseCase(val repository: ProductReviewRepository) : DeleteReviewUseCase {
    override suspend fun invoke(id: String, text: String): ApiResult<Unit> {
        return repository.updateReview(id, text)
    }
}
