package discussion

import app.mapping.ApiResult

/** Stops the user following a review's discussion. */
interface UnfollowReviewDiscussionUseCase {
    suspend operator fun invoke(reviewId: String): ApiResult<Any>
}
