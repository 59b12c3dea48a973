package id.belvotra.networkservice.dto.address

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All six properties are non-null with no defaults, so the generated adapter rejects any payload
 * that omits one of them or sends it as null.
 */
@JsonClass(generateAdapter = true)
data class AddressResponse(
    @JsonName(name = "address")
    val address: String,
    @JsonName(name = "address_note")
    val addressNote: String,
    @JsonName(name = "coordinate")
    val coordinate: Coordinate,
    @JsonName(name = "location")
    val location: List<Location>,
    @JsonName(name = "zip_code")
    val zipCode: String,
    @JsonName(name = "road_access")
    val roadAccess: Int
) {
    @JsonClass(generateAdapter = true)
    data class Coordinate(
        @JsonName(name = "latitude")
        val latitude: Double,
        @JsonName(name = "longitude")
        val longitude: Double
    )

    @JsonClass(generateAdapter = true)
    data class Location(
        @JsonName(name = "id")
        val id: String,
        @JsonName(name = "name")
        val name: String,
        @JsonName(name = "level")
        val level: Int
    )
}
