package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto

/**
 * Every property is nullable with a null default, so a response that lacks any key still
 * deserializes instead of failing.
 */
@JsonClass(generateAdapter = true)
data class ProductReviewListDto(
    @JsonName(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "reviews")
        val reviews: List<ReviewDto?>? = null
    ) {
        /**
         * The reviews list may hold null entries, and every field of a review may be absent or
         * null, so readers must check each one.
         */
        @JsonClass(generateAdapter = true)
        data class ReviewDto(
            @JsonName(name = "created_time")
            val createdTime: Long? = null,
            @JsonName(name = "discussion_count")
            val discussionCount: Int? = null,
            @JsonName(name = "id")
            val id: String? = null,
            @JsonName(name = "images")
            val images: List<ImageDto?>? = null,
            @JsonName(name = "leader_profile")
            val briteRia: BriteRiaDto? = null,
            @JsonName(name = "like_reaction_count")
            val likeReactionCount: Int? = null,
            @JsonName(name = "liked")
            val liked: Boolean? = null,
            @JsonName(name = "product_id")
            val productId: String? = null,
            @JsonName(name = "sku")
            val sku: String? = null,
            @JsonName(name = "text_content")
            val textContent: String? = null,
            @JsonName(name = "reported")
            val reported: Boolean? = null
        )
    }
}
