package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All six fields are non-null. The adapter rejects any key that is missing or null.
 */
@JsonClass(generateAdapter = true)
data class AdditionalResult(
    @JsonName(name = "address")
    val address: String,
    @JsonName(name = "distance_from_origin")
    val distanceFromOrigin: Double,
    @JsonName(name = "latitude")
    val latitude: Double,
    @JsonName(name = "longitude")
    val longitude: Double,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "placeid")
    val placeid: String
)
