/*
 * Holds a banner link and callback URL read from the JSON keys banner_link and callback_url.
 */
package id.belvotra.xarisanv2.domain.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CatalogBannerConfig(
    @Json(name = "banner_link")
    val bannerLink: String,

    @Json(name = "callback_url")
    val callbackUrl: String,
) {

}
