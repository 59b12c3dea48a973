/*
 * Holds one place result with its address, name, place id, coordinates and a distance from origin,
 * mapped to snake_case JSON keys.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AdditionalResult(
    @Json(name = "address")
    val address: String,
    @Json(name = "distance_from_origin")
    val distanceFromOrigin: Double,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "name")
    val name: String,
    @Json(name = "placeid")
    val placeid: String
)
