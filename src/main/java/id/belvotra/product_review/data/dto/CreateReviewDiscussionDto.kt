package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to null, so an absent key yields null.
 */
@JsonClass(generateAdapter = true)
data class CreateReviewDiscussionDto(
    @JsonName(name = "result") val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "discussion") val discussion: ReviewDiscussionDto? = null
    )
}
