/*
 * Holds the banner list read from a JSON "banners" key.
 */
package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GaldeVioDto (
    @Json(name = "banners")
    val banners: List<BannerItem>
)
