/*
 * Connects review discussion operations to remote review services and a local discussion store.
 * Remote calls go through safeApiCall or safeApiCallWithConverter, which return an ApiResult. On
 * Success, the store is updated, so observeDiscussions, which streams straight from that store,
 * reflects the remote change. Mappers turn request models into DTOs and response DTOs into
 * ReviewDiscussion items or lists.
 */
package id.belvotra.product_review.data.repositories

import app.api2.ProductService
import kotlinx.coroutines.flow.Flow
import app.mapping.ApiResult
import app.mapping.Mapper
import app.productreview.ReviewDiscussionApi
import app.review.ProductReviewRequest
import app.review.api.ReviewApi
import reviews.ReviewDiscussionsDataSource
import app.social.model.ReviewDiscussion
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.product_review.data.dto.CreateReviewDiscussionDto
import id.belvotra.product_review.data.dto.ProductReviewRequestDto
import id.belvotra.product_review.data.dto.ReviewDiscussionsDto

class ReviewDiscussionRepositoryImpl(
    private val service: ReviewApi,
    private val sharedService: ProductService,
    private val reviewDiscussionsDataSource: ReviewDiscussionsDataSource,

    private val reviewDiscussionsMapper: Mapper<ReviewDiscussionsDto, List<ReviewDiscussion>>,
    private val createReviewDiscussionMapper: Mapper<CreateReviewDiscussionDto, ReviewDiscussion>,
    private val productReviewRequestMapper: Mapper<ProductReviewRequest, ProductReviewRequestDto>,

    ) : ReviewDiscussionApi {

    override suspend fun reportReview(productId: String, discussionId: String?): ApiResult<Unit> {
        return safeApiCall {
            sharedService.deleteDiscussion(productId, discussionId)
        }.also {
            // The local copy is removed only after the remote call succeeds, so a failed call
            // leaves the stored discussions unchanged.
            if (it is ApiResult.Success) {
                reviewDiscussionsDataSource.deleteDiscussion(discussionId)
            }
        }
    }

    override suspend fun deleteDiscussion(productId: String): ApiResult<Any> {
        // This fetches the product's discussions with both optional arguments null and, on
        // success, passes the mapped list to the store.
        return safeApiCallWithConverter(reviewDiscussionsMapper) {
            service.getReviewDiscussions(productId, null, null)
        }.also { result ->
            if (result is ApiResult.Success) {
                reviewDiscussionsDataSource.saveDiscussions(result.data)
                val isEmpty = result.data.isEmpty()
            }
        }
    }

    override suspend fun likeReview(reviewId: String, isLiked: Boolean): ApiResult<Boolean> {
        return safeApiCallWithConverter(reviewDiscussionsMapper) {

            // cached data references
            val cachedDiscussions = reviewDiscussionsDataSource.fetchDiscussionSummary(isLiked)

            service.getReviewDiscussions(reviewId, null, cachedDiscussions)
        }.mapSuccess { result ->
            reviewDiscussionsDataSource.updateDiscussions(result, isLiked)
            // The result is true when the mapped list holds at least one discussion, so an empty
            // response still succeeds but yields false.
            result.isNotEmpty()
        }
    }

    override suspend fun createDiscussion(
        productId: String,
        request: ProductReviewRequest,
    ): ApiResult<ReviewDiscussion> {
        return safeApiCallWithConverter(createReviewDiscussionMapper) {
            // The request is mapped to its DTO inside the call block, right before the remote
            // create.
            val dto = productReviewRequestMapper.map(request)
            service.createDiscussion(productId, dto)
        }
    }

    override fun observeDiscussions(): Flow<List<ReviewDiscussion>> {
        return reviewDiscussionsDataSource.observeDiscussions()
    }
}
