package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

@JsonClass(generateAdapter = true)
internal data class ReviewDiscussionsDto(
    @JsonName(name = "result") val result: Result? = null
) {
    /**
     * The JSON key is singular "discussion" while the property is plural.
     */
    @JsonClass(generateAdapter = true)
    internal data class Result(
        @JsonName(name = "discussion") val discussions: List<ReviewDiscussionDto>? = null
    )
}
