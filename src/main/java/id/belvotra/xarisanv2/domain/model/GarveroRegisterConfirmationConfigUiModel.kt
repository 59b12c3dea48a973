/*
 * Holds the title, body, and confirm and cancel button texts of a registration confirmation,
 * mapped from snake_case JSON keys.
 */
package id.belvotra.xarisanv2.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarveroRegisterConfirmationConfigUiModel(
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: String,
    @Json(name = "confirm_text") val confirmText: String,
    @Json(name = "cancel_text") val cancelText: String
)
