/*
 * Describes the JSON shape of a discussion item linked to a review, product and sku, with images,
 * reaction counts, flags and its newest reply. Every property is nullable and defaults to null, so
 * any key may be missing or null without making the class impossible to build.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto

@JsonClass(generateAdapter = true)
data class ReviewDiscussionDto(
    @Json(name = "created_time") val createdTime: Long? = null,

    @Json(name = "id") val id: String? = null,

    @Json(name = "images") val images: List<ImageDto>? = null,

    @Json(name = "latest_reply") val latestReply: LatestReply? = null,

    @Json(name = "leader_profile") val briteRia: BriteRiaDto? = null,

    @Json(name = "like_reaction_count") val likeReactionCount: Int? = null,

    @Json(name = "liked") val liked: Boolean? = null,

    @Json(name = "pinned") val pinned: Boolean? = null,

    @Json(name = "reply_reaction_count") val replyReactionCount: Int? = null,

    @Json(name = "text_content") val textContent: String? = null,

    @Json(name = "sku") val sku: String? = null,

    @Json(name = "product_id") val productId: String? = null,

    @Json(name = "review") val review: ReviewDto? = null,

    ) {
    /**
     * Holds a smaller set of the parent's fields for a single reply, and has no counts or flags.
     * Its defaults are likewise all null, and ReviewDiscussionDto_LatestReplyJsonAdapter reads and
     * writes it.
     */
    @JsonClass(generateAdapter = true)
    data class LatestReply(
        @Json(name = "created_time") val createdTime: Long? = null,

        @Json(name = "id") val id: String? = null,

        @Json(name = "leader_profile") val briteRia: BriteRiaDto? = null,

        @Json(name = "text_content") val textContent: String? = null,

        @Json(name = "images") val images: List<ImageDto>? = null,

        )
}
