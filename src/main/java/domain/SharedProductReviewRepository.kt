package domain

import app.mapping.ApiResult

/**
 * Review actions shared by the product screens: unfollowing a review's discussion and deleting a
 * review.
 */
interface SharedProductReviewRepository {
    suspend fun unfollowReviewDiscussion(discussionId: String): ApiResult<*>

    suspend fun deleteReview(productId: String, reviewId: String): ApiResult<Unit>
}
