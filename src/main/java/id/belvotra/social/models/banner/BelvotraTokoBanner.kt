package id.belvotra.social.models.banner

import app.util2.g_2
import app.util2.h_2

/**
 * Every field is nullable, so absent keys still decode.
 */
@h_2(generateAdapter = true)
data class BelvotraTokoBanner(
    @g_2(name = "is_showing")
    val isShowing: Boolean?,
    @g_2(name = "img_url")
    val imgUrl: String?,
    @g_2(name = "cta_url")
    val ctaUrl: String?
)
