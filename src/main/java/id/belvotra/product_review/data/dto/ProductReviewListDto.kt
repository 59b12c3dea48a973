/*
 * Describes the product-review list response for Moshi as nested types: a root object with an
 * optional result, a result with an optional list of reviews, and each review as a flat record of
 * optional fields. Every property is nullable and defaults to null, so a document that lacks any
 * key, or the whole tree, still decodes.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto

@JsonClass(generateAdapter = true)
data class ProductReviewListDto(
    @Json(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "reviews")
        val reviews: List<ReviewDto?>? = null
    ) {
        /**
         * The JSON key leader_profile maps to briteRia; every other key is the snake_case form of
         * its property name.
         */
        @JsonClass(generateAdapter = true)
        data class ReviewDto(
            @Json(name = "created_time")
            val createdTime: Long? = null,
            @Json(name = "discussion_count")
            val discussionCount: Int? = null,
            @Json(name = "id")
            val id: String? = null,
            @Json(name = "images")
            val images: List<ImageDto?>? = null,
            @Json(name = "leader_profile")
            val briteRia: BriteRiaDto? = null,
            @Json(name = "like_reaction_count")
            val likeReactionCount: Int? = null,
            @Json(name = "liked")
            val liked: Boolean? = null,
            @Json(name = "product_id")
            val productId: String? = null,
            @Json(name = "sku")
            val sku: String? = null,
            @Json(name = "text_content")
            val textContent: String? = null,
            @Json(name = "reported")
            val reported: Boolean? = null
        )
    }
}
