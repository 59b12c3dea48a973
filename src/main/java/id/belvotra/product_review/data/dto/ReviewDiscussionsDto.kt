/*
 * Describes the review-discussion JSON payload: an optional "result" object holding an optional
 * list read from the "discussion" key.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReviewDiscussionsDto(
    @Json(name = "result") val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "discussion") val discussions: List<ReviewDiscussionDto>? = null
    )
}
