/*
 * Models an address payload for Moshi: the address text and its note, a latitude/longitude pair, a
 * list of location entries with an id and level, and an integer road access. Each property maps to
 * its snake_case JSON key through @Json.
 */
package id.belvotra.networkservice.dto.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequest(
    @Json(name = "address")
    val address: String,
    @Json(name = "address_note")
    val addressNote: String,
    @Json(name = "coordinate")
    val coordinate: Coordinate,
    @Json(name = "location")
    val location: List<Location>,
    @Json(name = "road_access")
    val roadAccess: Int
) {
    @JsonClass(generateAdapter = true)
    data class Coordinate(
        @Json(name = "latitude")
        val latitude: Float,
        @Json(name = "longitude")
        val longitude: Float
    )

    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "id")
        val id: String,
        @Json(name = "level")
        val level: Int
    )
}
