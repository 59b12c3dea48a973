package app.productreview.usecase

import app.mapping.ApiResult

/** Refreshes a review's discussions by id; ProductReviewFetchUseCase is the app's implementation. */
interface RefreshReviewDiscussionsUseCase {
    suspend operator fun invoke(id: String): ApiResult<Any>
}
