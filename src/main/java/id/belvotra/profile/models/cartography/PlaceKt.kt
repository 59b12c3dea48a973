package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Missing keys take these defaults during parsing. Address has none, so a payload without it
 * fails.
 */
@JsonClass(generateAdapter = true)
data class Place(
        @JsonName(name = "address") val address: String,
        @JsonName(name = "distance_in_meters") val distanceInMeters: Double? = null,
        @JsonName(name = "latitude") val latitude: Double = 0.0,
        @JsonName(name = "longitude") val longitude: Double = 0.0,
        @JsonName(name = "name") val name: String = "",
        @JsonName(name = "placeid") val placeid: String = "",
        @JsonName(name = "type") val type: String = ""
)
