package id.belvotra.referral.usecase.model

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The first four properties have no default and must appear in the JSON. Only banner_click_url may
 * be absent.
 */
@JsonClass(generateAdapter = true)
data class ReferralInfo(
    @JsonName(name = "banner_link") val bannerLink: String,
    @JsonName(name = "share_image_url") val shareImageUrl: String,
    @JsonName(name = "share_message") val shareMessage: String,
    @JsonName(name = "background_color") val backgroundColor: String,
    @JsonName(name = "banner_click_url") val bannerClickUrl: String = "",
)
