package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required, so a missing key or a JSON null makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class CatalogBannerConfig(
    @Json(name = "banner_link") val bannerLink: String,
    @Json(name = "callback_url") val callbackUrl: String
)
