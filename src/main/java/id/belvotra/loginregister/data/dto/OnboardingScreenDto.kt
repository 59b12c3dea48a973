/*
 * Moshi model for one onboarding screen. It maps five snake_case JSON keys to nullable string
 * properties, and each defaults to null when its key is absent.
 */
package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class OnboardingScreenDto(
    @Json(name = "background_url") val backgroundUrl: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "footer_left_text") val footerLeftText: String? = null,
    @Json(name = "icon_url") val iconUrl: String? = null,
    @Json(name = "title") val title: String? = null
)
