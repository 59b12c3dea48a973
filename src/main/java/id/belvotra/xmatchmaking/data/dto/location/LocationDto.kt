package id.belvotra.xmatchmaking.data.dto.location

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields default to empty, so a missing key never fails parsing.
 */
@JsonClass(generateAdapter = true)
data class LocationDto(
    @JsonName(name = "key")
    val key: String = "",

    @JsonName(name = "value")
    val value: String = ""
)
