package id.belvotra.menutile.product_tile_info

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field except ctaLink is required; the adapter throws when any of them is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ProductTileInfoResponse(
        @JsonName(name = "img_url")
        val imgUrl: String,
        @JsonName(name = "title")
        val title: String,
        @JsonName(name = "body")
        val body: String,
        @JsonName(name = "cta_label")
        val ctaLabel: String,
        @JsonName(name = "cta_type")
        val ctaType: String,
        @JsonName(name = "cta_link")
        val ctaLink: String?
)
