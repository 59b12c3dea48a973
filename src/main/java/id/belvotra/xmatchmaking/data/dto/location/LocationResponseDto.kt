/*
 * Wraps the response's optional result object, which is null when absent or JSON null.
 */
package id.belvotra.xmatchmaking.data.dto.location

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LocationResponseDto(
    @Json(name = "result")
    val result: LocationResultDto?
)
