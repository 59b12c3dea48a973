/*
 * Holds a single nullable "status" value, defaulting to null when absent.
 */
package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class KycIdCheckResultDto(
    @Json(name = "status")
    val status: String? = null,
)
