package id.belvotra.social2.data.dto

import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto
import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property has a default, so any key may be missing from the JSON. The defaults only cover
 * absent keys: the adapter rejects an explicit null for a non-nullable property. For sku,
 * productId and review, absent and null both give null.
 */
@JsonClass(generateAdapter = true)
internal data class DiscussionDto(
    @JsonName(name = "created_time")
    val createdTime: Long = 0,
    @JsonName(name = "id")
    val id: String = "",
    @JsonName(name = "images")
    val images: List<ImageDto> = listOf(),
    @JsonName(name = "latest_reply")
    val latestReply: LatestReplyDto = LatestReplyDto(),
    @JsonName(name = "leader_profile")
    val briteRia: BriteRiaDto = BriteRiaDto(),
    @JsonName(name = "like_reaction_count")
    val likeReactionCount: Int = 0,
    @JsonName(name = "liked")
    val liked: Boolean = false,
    @JsonName(name = "pinned")
    val pinned: Boolean = false,
    @JsonName(name = "reply_reaction_count")
    val replyReactionCount: Int = 0,
    @JsonName(name = "text_content")
    val textContent: String = "",
    @JsonName(name = "sku")
    val sku: String? = null,
    @JsonName(name = "product_id")
    val productId: String? = null,
    @JsonName(name = "review")
    val review: ReviewDto? = null
)
