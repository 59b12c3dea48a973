package id.belvotra.xarisanv2.domain.model

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both keys are required; the adapter throws if either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class CatalogBannerConfig(
    @JsonName(name = "banner_link")
    val bannerLink: String,

    @JsonName(name = "callback_url")
    val callbackUrl: String,
) {

}
