package app.productreview.usecase

import app.mapping.ApiResult

/** Reports a review with a reason; ReviewDeleteUseCase is the app's implementation. */
interface DeleteReviewDiscussionUseCase {
    suspend operator fun invoke(id: String, text: String): ApiResult<Unit>
}
