/*
 * Describes one address as decoded from JSON: free-text fields, an optional coordinate pair, a
 * list of location entries each tagged with an integer level, a zip code and road access. Every
 * property is nullable, so a key absent from the input becomes null.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AddressResultDto(
    @Json(name = "address") val address: String?,
    @Json(name = "address_note") val addressNote: String?,
    @Json(name = "coordinate") val coordinate: Coordinate?,
    @Json(name = "location") val location: List<Location>?,
    @Json(name = "zip_code") val zipCode: String?,
    @Json(name = "road_access") val roadAccess: String?
) {
    @JsonClass(generateAdapter = true)
    data class Coordinate(
        @Json(name = "latitude") val latitude: Double?,
        @Json(name = "longitude") val longitude: Double?
    )

    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "id") val id: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "level") val level: Int?
    )
}
