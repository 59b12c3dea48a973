/*
 * Holds a reward's type, numeric value and display text. Every field is optional and defaults to
 * null.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardDto(
    @Json(name = "type") val type: String? = null,
    @Json(name = "value") val value: Int? = null,
    @Json(name = "display") val display: String? = null,
)
