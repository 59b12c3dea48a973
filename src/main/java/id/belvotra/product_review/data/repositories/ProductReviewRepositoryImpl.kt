/*
 * Serves product reviews by calling the remote review, share and product services and turning each
 * response into an ApiResult, with the injected mappers doing the conversion. It also copies
 * fetched reviews into a local data source. observeReviews builds a paged stream on top of
 * ValleVelDataSource, while getReviewList loads one list directly, stores it locally and sets the
 * hasMore flag that hasSession reports. observeReviewList reads only the local source, so it
 * reflects what getReviewList stored and what updateReview removed.
 */
package id.belvotra.product_review.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import vallevel.ValleVelList
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.networkservice.dto.ProductShareDto
import id.belvotra.product_review.data.datasource.ValleVelDataSource
import id.belvotra.product_review.data.dto.ValleVelDto
import id.belvotra.product_review.data.dto.ProductReviewListDto
import id.belvotra.product_review.data.dto.ProductReviewRequestDto
import id.belvotra.product_review.data.dto.ReviewDetailDto
import id.belvotra.product_review.domain.models.ProductReviewModel
import app.mapping.ApiResult
import app.mapping.Mapper
import androidx.paging.PagingConfig
import app.productreview.ProductReviewRepository
import app.review.ProductReviewRequest
import app.review.api.ReviewApi
import reviews.ProductReviewLocalDataSource
import app.api2.ProductService
import app.remote.api.ShareApi

class ProductReviewRepositoryImpl(
    private val productReviewService: ReviewApi,
    private val catalogShareService: ShareApi,
    private val sharedProductReviewService: ProductService,
    private val productReviewDataSource: ProductReviewLocalDataSource,
    private val valleVelMapper: Mapper<ValleVelDto, ValleVelList>,
    private val productReviewListMapper: Mapper<ProductReviewListDto, List<ProductReviewModel>>,
    private val productReviewRequestMapper: Mapper<ProductReviewRequest, ProductReviewRequestDto>,
    private val productShareUrlMapper: Mapper<ProductShareDto, String>,
    private val productReviewMapper: Mapper<ReviewDetailDto, ProductReviewModel>
) : ProductReviewRepository {
    /**
     * Returns hasMore, which only getReviewList changes, so this is false until a successful load
     * returns a full page.
     */
    override fun hasSession(): Boolean {
        return hasMore
    }

    private var hasMore = false
    /**
     * The factory runs again on every invalidation, so each run gets a fresh ValleVelDataSource
     * for the same code, with pages of 20 and no placeholders.
     */
    override fun observeReviews(code: String): Flow<PagingData<ValleVel>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { ValleVelDataSource(productReviewService, valleVelMapper, code) }
        ).flow
    }

    override suspend fun getReviewList(code: String, count: Int, refresh: Boolean): ApiResult<List<ProductReviewModel>> {
        // Clearing the flag first means a failed non-refresh call leaves it false, while a failed
        // refresh keeps its earlier value.
        if (!refresh) hasMore = false
        val result = safeApiCallWithConverter(productReviewListMapper) {
            // A non-refresh call sends an empty cursor, and a refresh sends the value from
            // fetchCurrentUserId.
            val after = if (!refresh) "" else productReviewDataSource.fetchCurrentUserId()
            productReviewService.getProductReviews(code, count, after)
        }

        // Example: with count 20, a list of 40 items gives hasMore true, while a list of 15 or an
        // empty list gives false. A count of 0 makes the remainder throw ArithmeticException.
        if (result is ApiResult.Success) {
            val list = result.data
            if (refresh) productReviewDataSource.updateReviews(list)
            else productReviewDataSource.saveReviews(list)
            // A full last page means more reviews may follow
            hasMore = list.isNotEmpty() && (list.size % count) == 0
        }

        return result
    }

    override suspend fun submitReview(code: String, request: ProductReviewRequest, update: Boolean): ApiResult<Any> {
        return safeApiCall {
            val dto = productReviewRequestMapper.map(request)
            productReviewService.createReview(code, dto, update)
        }
    }

    /**
     * Fetches the gallery for the code with arguments 20 and 1, maps it with valleVelMapper and
     * leaves local storage untouched.
     */
    override suspend fun deleteReview(code: String): ApiResult<ValleVelList> {
        return safeApiCallWithConverter(valleVelMapper) {
            productReviewService.getProductGallery(code, 20, 1)
        }
    }

    override suspend fun getReviewDetail(reviewId: String): ApiResult<ProductReviewModel> {
        return safeApiCallWithConverter(productReviewMapper) {
            productReviewService.getReviewDetail(reviewId)
        }
    }

    /**
     * The local copy of the review is removed only after the remote delete succeeds, so a failed
     * call leaves the stored list unchanged.
     */
    override suspend fun updateReview(code: String, reviewId: String?): ApiResult<Unit> {
        val result = safeApiCall {
            sharedProductReviewService.deleteReview(code, reviewId)
        }

        if (result is ApiResult.Success) {
            productReviewDataSource.deleteReview(reviewId)
        }

        return result
    }

    override fun observeReviewList(): Flow<List<ProductReviewModel>> {
        return productReviewDataSource.observeReviews()
    }

    /**
     * Maps the getProductShare response for the code to a single share URL string.
     */
    override suspend fun getReview(code: String): ApiResult<String> {
        return safeApiCallWithConverter(productShareUrlMapper) {
            catalogShareService.getProductShare(code)
        }
    }
}
