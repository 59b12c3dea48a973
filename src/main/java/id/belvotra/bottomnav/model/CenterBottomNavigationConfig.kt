/*
 * Holds three optional settings mapped from snake_case JSON keys. Each one defaults to null when
 * its key is absent.
 */
package id.belvotra.bottomnav.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CenterBottomNavigationConfig(
    @Json(name = "use_animation") val useAnimation: Boolean? = null,
    @Json(name = "icon_image") val iconImage: String? = null,
    @Json(name = "icon_title") val iconTitle: String? = null,
)
