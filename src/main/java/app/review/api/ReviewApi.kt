/*
 * Retrofit interface for product reviews: listing, discussions, gallery, detail, and posting
 * reviews or discussion replies. Every call suspends and returns a Response, so HTTP error codes
 * come back for the caller to check rather than being thrown.
 */
package app.review.api

import id.belvotra.product_review.data.dto.CreateReviewDiscussionDto
import id.belvotra.product_review.data.dto.ValleVelDto
import id.belvotra.product_review.data.dto.ProductReviewListDto
import id.belvotra.product_review.data.dto.ProductReviewRequestDto
import id.belvotra.product_review.data.dto.ReviewDetailDto
import id.belvotra.product_review.data.dto.ReviewDiscussionsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewApi {
    /**
     * Cursor paging: pass the id of the last review already shown; a null lastReviewId leaves the
     * parameter out, as Retrofit does for null queries, giving the first page.
     */
    @GET("v1/product/{product_code}/reviews")
    suspend fun getProductReviews(
        @Path("product_code") productCode: String,
        @Query("limit") limit: Int,
        @Query("last_review_id") lastReviewId: String?
    ): Response<ProductReviewListDto>

    @GET("v1/review/{review_id}/discussions")
    suspend fun getReviewDiscussions(
        @Path("review_id") reviewId: String,
        @Query("limit") limit: Int?,
        @Query("last_discussion_id") lastDiscussionId: String?
    ): Response<ReviewDiscussionsDto>

    /**
     * Unlike reviews, the gallery pages by page number.
     */
    @GET("v1/product/{product_code}/gallery")
    suspend fun getProductGallery(
        @Path("product_code") productCode: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Response<ValleVelDto>

    @GET("v1/review/{review_id}")
    suspend fun getReviewDetail(
        @Path("review_id") reviewId: String
    ): Response<ReviewDetailDto>

    /**
     * The response has no body, so success is read from the status code alone.
     */
    @POST("v1/product/{product_code}/review")
    suspend fun createReview(
        @Path("product_code") sku: String,
        @Body review: ProductReviewRequestDto,
        @Query("share_to_newsfeed") shareToFeed: Boolean
    ): Response<Void>

    @POST("v1/review/{review_id}/discussion")
    suspend fun createDiscussion(
        @Path("review_id") reviewId: String,
        @Body requestBody: ProductReviewRequestDto
    ): Response<CreateReviewDiscussionDto>
}
