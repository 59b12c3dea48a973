package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Only id is required. Every other field is nullable and defaults to null, so a payload may leave
 * them out.
 */
@JsonClass(generateAdapter = true)
data class BannerItem(
    @JsonName(name = "action_url")
    val actionUrl: String? = null,

    @JsonName(name = "banner_image_url")
    val bannerImageUrl: String? = null,

    @JsonName(name = "name")
    val name: String? = null,

    @JsonName(name = "id")
    val id: String,

    @JsonName(name = "page")
    val page: String? = null,

    @JsonName(name = "buttons")
    val buttons: List<ButtonsItem>? = null,

    @JsonName(name = "content_body")
    val contentBody: List<ContentBodyItem>? = null
)
