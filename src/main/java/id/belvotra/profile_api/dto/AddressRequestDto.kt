/*
 * Describes the JSON body of an address request: address text, note, zip code, an optional
 * coordinate pair and a list of location entries, each mapped to its snake_case JSON name. Every
 * property is nullable, so any absent key becomes null.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Model class which provides request variable data for Address
 * in profile
 */
@JsonClass(generateAdapter = true)
data class AddressRequestDto(
        @Json(name = "address")
        val address : String?,
        @Json(name = "address_note")
        val addressNote : String?,
        @Json(name = "zip_code")
        val zipCode : String?,
        @Json(name = "coordinate")
        val coordinate : Coordinate?,
        @Json(name = "location")
        val location : List<Location>?,
) {

    /**
     * Latitude and longitude are stored as Float, which is single precision.
     */
    @JsonClass(generateAdapter = true)
    data class Coordinate(
            @Json(name = "latitude")
            val latitude : Float?,
            @Json(name = "longitude")
            val longitude : Float?,
    )

    /**
     * One entry of the location list, holding an id, a name and an integer level.
     */
    @JsonClass(generateAdapter = true)
    data class Location(
            @Json(name = "id")
            val id : String?,
            @Json(name = "name")
            val name : String?,
            @Json(name = "level")
            val level : Int?,
    )

}
