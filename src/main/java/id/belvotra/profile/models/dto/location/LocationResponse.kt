package id.belvotra.profile.models.dto.location

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every non-nullable property in this tree must be present and non-null in the JSON, or decoding
 * throws.
 */
@JsonClass(generateAdapter = true)
data class LocationResponse(
    @JsonName(name = "result")
    val result: Result,
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "locations")
        val locations: List<Location>,
        @JsonName(name = "parent")
        val parent: Parent,
    ) {
        /**
         * Only zipCode may be absent or null; level, id, name and centerCoordinate are required.
         */
        @JsonClass(generateAdapter = true)
        data class Location(
            @JsonName(name = "level")
            val level: Int,
            @JsonName(name = "center_coordinate")
            val centerCoordinate: CenterCoordinate,
            @JsonName(name = "id")
            val id: String,
            @JsonName(name = "name")
            val name: String,
            @JsonName(name = "zip_code")
            val zipCode: String?,
        ) {
            /**
             * Either coordinate can be missing, so a location may carry a latitude without a
             * longitude.
             */
            @JsonClass(generateAdapter = true)
            data class CenterCoordinate(
                @JsonName(name = "latitude")
                val latitude: Float?,
                @JsonName(name = "longitude")
                val longitude: Float?,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Parent(
        @JsonName(name = "center_coordinate")
        val centerCoordinate: CenterCoordinate,
        @JsonName(name = "id")
        val id: String,
        @JsonName(name = "name")
        val name: String,
    ) {
        /**
         * This is a separate type from Location.CenterCoordinate despite the same shape, so a
         * change to one does not carry over to the other.
         */
        @JsonClass(generateAdapter = true)
        data class CenterCoordinate(
            @JsonName(name = "latitude")
            val latitude: Float?,
            @JsonName(name = "longitude")
            val longitude: Float?,
        )
    }
}
