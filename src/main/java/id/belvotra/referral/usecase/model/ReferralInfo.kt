/*
 * Referral banner and sharing data mapped from snake_case JSON keys; the first four fields are
 * required, while bannerClickUrl falls back to an empty string.
 */
package id.belvotra.referral.usecase.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReferralInfo(
    @Json(name = "banner_link") val bannerLink: String,
    @Json(name = "share_image_url") val shareImageUrl: String,
    @Json(name = "share_message") val shareMessage: String,
    @Json(name = "background_color") val backgroundColor: String,
    @Json(name = "banner_click_url") val bannerClickUrl: String = "",
)
