/*
 * Nullable banner fields read from the JSON keys is_showing, img_url and cta_url; any of them may
 * be absent.
 */
package id.belvotra.social.models.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelvotraTokoBanner(
    @Json(name = "is_showing")
    val isShowing: Boolean?,
    @Json(name = "img_url")
    val imgUrl: String?,
    @Json(name = "cta_url")
    val ctaUrl: String?
)
