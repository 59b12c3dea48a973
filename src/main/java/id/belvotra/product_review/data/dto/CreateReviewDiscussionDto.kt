/*
 * Models the response to creating a review discussion: an optional result that wraps an optional
 * discussion, with every field defaulting to null.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateReviewDiscussionDto(
    @Json(name = "result") val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "discussion") val discussion: ReviewDiscussionDto? = null
    )
}
