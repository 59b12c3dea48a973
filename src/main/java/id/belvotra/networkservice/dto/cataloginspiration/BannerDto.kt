/*
 * Holds a banner's image and deeplink strings, and either stays null when the JSON lacks it.
 */
package id.belvotra.networkservice.dto.cataloginspiration

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BannerDto(
    @Json(name = "image")
    val image: String?,
    @Json(name = "deeplink")
    val deeplink: String?
)
