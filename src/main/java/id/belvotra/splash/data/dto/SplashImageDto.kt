/*
 * Holds the splash image fields parsed from JSON, each null when its key is missing.
 */
package id.belvotra.splash.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashImageDto(
    @Json(name = "image_version") var imageVersion: Int? = null,
    @Json(name = "image_url") var imageUrl: String? = null,
    @Json(name = "expired_at") var expiredAt: String? = null
)
