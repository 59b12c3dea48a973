/*
 * Holds read_tnc_flag as a nullable Boolean and a message from a JSON response; absent keys stay
 * null.
 */
package id.belvotra.smartpayapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibilityResponseDto(
    @Json(name = "read_tnc_flag") val readTncFlag: Boolean? = null,
    @Json(name = "message") val message: String? = null
)
