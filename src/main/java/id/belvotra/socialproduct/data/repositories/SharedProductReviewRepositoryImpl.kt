/*
 * Forwards review actions to the product service through safeApiCall. It unfollows a review
 * discussion by its id, with the result type left open. It deletes one review identified by both
 * its product id and its review id.
 */
package id.belvotra.socialproduct.data.repositories

import app.api2.ProductService
import domain.SharedProductReviewRepository
import id.belvotra.network.safeApiCall
import app.mapping.ApiResult

class SharedProductReviewRepositoryImpl(
    private val sharedProductReviewService: ProductService
) : SharedProductReviewRepository {

    override suspend fun unfollowReviewDiscussion(discussionId: String): ApiResult<*> {
        return safeApiCall {
            sharedProductReviewService.unsubscribe(discussionId)
        }
    }

    override suspend fun deleteReview(productId: String, reviewId: String): ApiResult<Unit> {
        return safeApiCall {
            sharedProductReviewService.deleteReview(productId, reviewId)
        }
    }
}
