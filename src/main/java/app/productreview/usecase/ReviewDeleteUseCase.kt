/*
 * Fulfils DeleteReviewDiscussionUseCase by passing the id and text to reportReview and returning
 * its ApiResult<Unit>.
 */
package app.productreview.usecase

import app.productreview.ReviewDiscussionApi
import app.mapping.ApiResult

class ReviewDeleteUseCase(val repository: ReviewDiscussionApi) : DeleteReviewDiscussionUseCase {
    override suspend fun invoke(id: String, text: String): ApiResult<Unit> {
        return repository.reportReview(id, text)
    }
}
