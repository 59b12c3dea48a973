/*
 * Holds one discussion entry as Moshi maps it from JSON, with each snake_case key bound to a
 * property by its Json annotation. Each property has a default, so keys missing from the JSON
 * still yield a complete object. The nested reply, profile, images and review each have their own
 * types.
 */
package id.belvotra.social2.data.dto

import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Only sku, productId and review accept null. A JSON null for any other property makes the adapter
 * throw rather than fall back to the default.
 */
@JsonClass(generateAdapter = true)
data class DiscussionDto(
    @Json(name = "created_time")
    val createdTime: Long = 0,
    @Json(name = "id")
    val id: String = "",
    @Json(name = "images")
    val images: List<ImageDto> = listOf(),
    @Json(name = "latest_reply")
    val latestReply: LatestReplyDto = LatestReplyDto(),
    @Json(name = "leader_profile")
    val briteRia: BriteRiaDto = BriteRiaDto(null, null, null, null, null),
    @Json(name = "like_reaction_count")
    val likeReactionCount: Int = 0,
    @Json(name = "liked")
    val liked: Boolean = false,
    @Json(name = "pinned")
    val pinned: Boolean = false,
    @Json(name = "reply_reaction_count")
    val replyReactionCount: Int = 0,
    @Json(name = "text_content")
    val textContent: String = "",
    @Json(name = "sku")
    val sku: String? = null,
    @Json(name = "product_id")
    val productId: String? = null,
    @Json(name = "review")
    val review: ReviewDto? = null
)
