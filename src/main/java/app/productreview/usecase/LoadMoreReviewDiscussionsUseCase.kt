package app.productreview.usecase

import app.mapping.ApiResult

/** Loads a review's discussions, from the start when refresh is set; ProductReviewFlagUseCase is the app's implementation. */
interface LoadMoreReviewDiscussionsUseCase {
    suspend operator fun invoke(reviewId: String, refresh: Boolean): ApiResult<Boolean>
}
