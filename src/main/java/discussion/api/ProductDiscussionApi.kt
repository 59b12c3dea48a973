/*
 * Declares Retrofit suspend calls for product discussions. Listing, creating, deleting, pinning
 * and unpinning are addressed by product code and discussion id. Detail, replying and
 * unsubscribing use the discussion id alone. Each call returns a Retrofit Response, so an HTTP
 * error status comes back as a value, and callers must check isSuccessful themselves.
 */
package discussion.api

import id.belvotra.social2.data.dto.PostCommentDto
import id.belvotra.social2.data.dto.ProductDiscussionRequestDto
import id.belvotra.social2.data.dto.ProductDiscussionsDto
import id.belvotra.social2.data.dto.ProductReplyDiscussionDto
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductDiscussionApi {

    /**
     * Paged by the id of the last discussion seen; Retrofit leaves a null one out, which asks for
     * the first page.
     */
    @GET("v1/product/{product_code}/discussions")
    suspend fun getDiscussions(
        @Path("product_code") sku: String,
        @Query("last_discussion_id") discussionId: String?
    ): Response<ProductDiscussionsDto>

    /**
     * The share flag goes in the query as a String, not a Boolean, so the caller picks its exact
     * text. With Response<Void>, no body is read.
     */
    @POST("v1/product/{product_code}/discussion")
    suspend fun createDiscussion(
        @Path("product_code") sku: String,
        @Query("share_to_newsfeed") isShared: String,
        @Body discussion: ProductDiscussionRequestDto
    ): Response<Void>

    @DELETE("v1/product/{product_code}/discussion/{discussion_id}")
    suspend fun deleteDiscussion(
        @Path("product_code") sku: String,
        @Path("discussion_id") discussionId: String
    ): Response<Unit>

    /**
     * Uses the subscribe path rather than a product path. Response<Any> leaves the body type
     * unfixed.
     */
    @DELETE("v1/subscribe/{discussion_id}")
    suspend fun unsubscribeDiscussion(@Path("discussion_id") discussionId: String): Response<Any>

    @PUT("v1/product/{product_code}/discussion/{discussion_id}/pin")
    suspend fun pinDiscussion(
        @Path("product_code") sku: String,
        @Path("discussion_id") discussionId: String
    ): Response<Unit>

    /**
     * The same path as pinDiscussion. DELETE removes the pin that PUT sets.
     */
    @DELETE("v1/product/{product_code}/discussion/{discussion_id}/pin")
    suspend fun unpinDiscussion(
        @Path("product_code") sku: String,
        @Path("discussion_id") discussionId: String
    ): Response<Unit>

    @GET("v1/discussion/{discussion_id}")
    suspend fun getDiscussionDetail(@Path("discussion_id") discussionId: String): Response<DiscussionDetailDto>

    /**
     * The created reply comes back as a ProductReplyDiscussionDto.
     */
    @POST("v1/discussion/{discussion_id}/reply")
    suspend fun postReply(
        @Path("discussion_id") discussionId: String,
        @Body postCommentDto: PostCommentDto
    ): Response<ProductReplyDiscussionDto>
}
