package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is nullable and defaults to null, so any subset of keys in the JSON parses.
 */
@JsonClass(generateAdapter = true)
data class OnboardingScreenDto(
    @JsonName(name = "background_url") val backgroundUrl: String? = null,
    @JsonName(name = "description") val description: String? = null,
    @JsonName(name = "footer_left_text") val footerLeftText: String? = null,
    @JsonName(name = "icon_url") val iconUrl: String? = null,
    @JsonName(name = "title") val title: String? = null
)
