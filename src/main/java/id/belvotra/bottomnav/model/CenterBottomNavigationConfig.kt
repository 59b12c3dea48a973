package id.belvotra.bottomnav.model

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to null, so any key may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CenterBottomNavigationConfig(
    @JsonName(name = "use_animation") val useAnimation: Boolean? = null,
    @JsonName(name = "icon_image") val iconImage: String? = null,
    @JsonName(name = "icon_title") val iconTitle: String? = null,
)
