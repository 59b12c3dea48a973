package id.belvotra.product_review.data.dto

import app.util2.g_2
import app.util2.h_2

@h_2(generateAdapter = true)
data class ReviewDetailDto(
    @g_2(name = "result")
    val result: Result? = null
) {
    /**
     * The review field uses ProductReviewListDto.Result.ReviewDto, the same type the list uses.
     */
    @h_2(generateAdapter = true)
    data class Result(
        @g_2(name = "review")
        val review: ProductReviewListDto.Result.ReviewDto? = null
    )
}
