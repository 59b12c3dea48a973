/*
 * Response wrapper for one review: an optional result holding an optional ReviewDto shared with
 * ProductReviewListDto, both null by default.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewDetailDto(
    @Json(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "review")
        val review: ProductReviewListDto.Result.ReviewDto? = null
    )
}
