/*
 * Holds the locations list, which is null when the field is absent or JSON null.
 */
package id.belvotra.xmatchmaking.data.dto.location

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LocationResultDto(
    @Json(name = "locations")
    val locationDtos: List<LocationDto>?
)
