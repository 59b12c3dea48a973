/*
 * Holds a banner's nullable image and deeplink strings read from JSON objects.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerDto(
    @Json(name = "image")
    val image: String?,
    @Json(name = "deeplink")
    val deeplink: String?
)
