/*
 * Holds one product tile read from JSON: image URL, title, body, cta label, type and link, where
 * only ctaLink may be null.
 */
package id.belvotra.menutile.product_tile_info

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProductTileInfoResponse(
        @Json(name = "img_url")
        val imgUrl: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "body")
        val body: String,
        @Json(name = "cta_label")
        val ctaLabel: String,
        @Json(name = "cta_type")
        val ctaType: String,
        @Json(name = "cta_link")
        val ctaLink: String?
)
