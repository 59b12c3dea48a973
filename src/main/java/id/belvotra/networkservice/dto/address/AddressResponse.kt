/*
 * Describes the JSON form of an address for Moshi: each property maps to a snake_case key through
 * @Json, coordinate is read as a nested object, and location is read as an array of Location
 * objects.
 */
package id.belvotra.networkservice.dto.address

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every property is non-null, so its adapter rejects a key that is absent as well as one sent as
 * JSON null.
 */
@JsonClass(generateAdapter = true)
data class AddressResponse(
    @Json(name = "address")
    val address: String,
    @Json(name = "address_note")
    val addressNote: String,
    @Json(name = "coordinate")
    val coordinate: Coordinate,
    @Json(name = "location")
    val location: List<Location>,
    @Json(name = "zip_code")
    val zipCode: String,
    @Json(name = "road_access")
    val roadAccess: Int
) {
    @JsonClass(generateAdapter = true)
    data class Coordinate(
        @Json(name = "latitude")
        val latitude: Double,
        @Json(name = "longitude")
        val longitude: Double
    )

    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "level")
        val level: Int
    )
}
