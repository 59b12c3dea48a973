package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is nullable, so a key missing from the JSON gives null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class AddressResultDto(
    @JsonName(name = "address") val address: String?,
    @JsonName(name = "address_note") val addressNote: String?,
    @JsonName(name = "coordinate") val coordinate: Coordinate?,
    @JsonName(name = "location") val location: List<Location>?,
    @JsonName(name = "zip_code") val zipCode: String?,
    @JsonName(name = "road_access") val roadAccess: String?
) {
    /**
     * Latitude and longitude can each be absent on their own.
     */
    @JsonClass(generateAdapter = true)
    data class Coordinate(
        @JsonName(name = "latitude") val latitude: Double?,
        @JsonName(name = "longitude") val longitude: Double?
    )

    /**
     * Level is nullable, so an absent level stays null rather than 0.
     */
    @JsonClass(generateAdapter = true)
    data class Location(
        @JsonName(name = "id") val id: String?,
        @JsonName(name = "name") val name: String?,
        @JsonName(name = "level") val level: Int?
    )
}
