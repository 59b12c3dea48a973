package id.belvotra.product_review.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null instead of failing the parse. The declaration order must match the parameter list
 * that the generated adapter looks up reflectively, so reorder both together.
 */
@JsonClass(generateAdapter = true)
data class ReviewDiscussionDto(
    @JsonName(name = "created_time") val createdTime: Long? = null,

    @JsonName(name = "id") val id: String? = null,

    @JsonName(name = "images") val images: List<ImageDto>? = null,

    @JsonName(name = "latest_reply") val latestReply: LatestReply? = null,

    @JsonName(name = "leader_profile") val briteRia: BriteRiaDto? = null,

    @JsonName(name = "like_reaction_count") val likeReactionCount: Int? = null,

    @JsonName(name = "liked") val liked: Boolean? = null,

    @JsonName(name = "pinned") val pinned: Boolean? = null,

    @JsonName(name = "reply_reaction_count") val replyReactionCount: Int? = null,

    @JsonName(name = "text_content") val textContent: String? = null,

    @JsonName(name = "sku") val sku: String? = null,

    @JsonName(name = "product_id") val productId: String? = null,

    @JsonName(name = "review") val review: ReviewDto? = null,

    ) {
    /**
     * LatestReply follows the same rule: absent keys become null, and its parameter order is
     * mirrored by its own adapter's reflective constructor lookup.
     */
    @JsonClass(generateAdapter = true)
    data class LatestReply(
        @JsonName(name = "created_time") val createdTime: Long? = null,

        @JsonName(name = "id") val id: String? = null,

        @JsonName(name = "leader_profile") val briteRia: BriteRiaDto? = null,

        @JsonName(name = "text_content") val textContent: String? = null,

        @JsonName(name = "images") val images: List<ImageDto>? = null,

        )
}
