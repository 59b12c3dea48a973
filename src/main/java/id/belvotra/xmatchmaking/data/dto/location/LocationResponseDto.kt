package id.belvotra.xmatchmaking.data.dto.location

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * result is nullable, so a missing or null result gives null.
 */
@JsonClass(generateAdapter = true)
data class LocationResponseDto(
    @JsonName(name = "result")
    val result: LocationResultDto?
)
