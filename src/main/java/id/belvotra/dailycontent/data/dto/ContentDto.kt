package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * DTO for a content item of the API response.
 */
@JsonClass(generateAdapter = true)
data class ContentDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "media_type") val mediaType: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "content_url") val contentUrl: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "is_shared") val isShared: Boolean? = null,
    @Json(name = "share_count") val shareCount: Int? = null,
    @Json(name = "rank") val rank: Int? = null,
    @Json(name = "creator_mum") val creatorMum: CreatorMum? = null,
    @Json(name = "message_template") val messageTemplate: MessageTemplate? = null,
    @Json(name = "sku") val sku: String? = null,
    @Json(name = "review_id") val reviewId: String? = null,
)
