/*
 * Holds one banner from a JSON payload, with each property bound to a snake_case key. Only id has
 * no default, so a banner cannot be built without it.
 */
package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BannerItem(
    @Json(name = "action_url")
    val actionUrl: String? = null,

    @Json(name = "banner_image_url")
    val bannerImageUrl: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "id")
    val id: String,

    @Json(name = "page")
    val page: String? = null,

    @Json(name = "buttons")
    val buttons: List<ButtonsItem>? = null,

    @Json(name = "content_body")
    val contentBody: List<ContentBodyItem>? = null
)
