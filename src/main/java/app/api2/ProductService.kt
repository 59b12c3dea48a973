/*
 * Declares Retrofit DELETE calls that remove a product's discussion or review, and one that ends a
 * subscription to a discussion. Each call is a suspend call that returns the raw Response, so the
 * caller reads the HTTP status itself.
 */
package app.api2

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

interface ProductService {



    @DELETE("v1/product/{product_code}/discussion/{discussion_id}")
    suspend fun deleteDiscussion(
        @Path("product_code") sku: String?,
        @Path("discussion_id") discussionId: String?
    ): Response<Unit>

    /**
     * The same product_code path slot is filled from productCode here and from sku in
     * deleteDiscussion.
     */
    @DELETE("v1/product/{product_code}/review/{review_id}")
    suspend fun deleteReview(
        @Path("product_code") productCode: String?,
        @Path("review_id") reviewId: String?

    ):Response<Unit>


    @DELETE("v1/subscribe/{discussion_id}")
    suspend fun unsubscribe(
        @Path("discussion_id") discussionId:String?
    ):Response<Any>

}
