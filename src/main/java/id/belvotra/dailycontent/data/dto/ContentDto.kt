package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * DTO for a content item of the API response.
 */
@JsonClass(generateAdapter = true)
internal data class ContentDto(
    @JsonName(name = "id") val id: String? = null,
    @JsonName(name = "media_type") val mediaType: String? = null,
    @JsonName(name = "title") val title: String? = null,
    @JsonName(name = "description") val description: String? = null,
    @JsonName(name = "content_url") val contentUrl: String? = null,
    @JsonName(name = "image_url") val imageUrl: String? = null,
    @JsonName(name = "is_shared") val isShared: Boolean? = null,
    @JsonName(name = "share_count") val shareCount: Int? = null,
    @JsonName(name = "rank") val rank: Int? = null,
    @JsonName(name = "creator_mum") val creatorMum: CreatorMum? = null,
    @JsonName(name = "message_template") val messageTemplate: MessageTemplate? = null,
    @JsonName(name = "sku") val sku: String? = null,
    @JsonName(name = "review_id") val reviewId: String? = null,
)
