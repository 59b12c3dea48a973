package id.belvotra.xmatchmaking.data.dto.location

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Absent and null locations both map to null, not to an empty list.
 */
@JsonClass(generateAdapter = true)
data class LocationResultDto(
    @JsonName(name = "locations")
    val locationDtos: List<LocationDto>?
)
