/*
 * Models a location lookup response as nested Moshi data classes: one result holds a list of
 * locations plus their shared parent, and each entry carries an id, a name and a centre point.
 * Json annotations map snake_case keys such as center_coordinate and zip_code onto camelCase
 * properties. generateAdapter asks Moshi's code generator to build an adapter for each class. Only
 * zipCode and the coordinate values are nullable.
 */
package id.belvotra.profile.models.dto.location

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LocationResponse(
    @Json(name = "result")
    val result: Result,
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "locations")
        val locations: List<Location>,
        @Json(name = "parent")
        val parent: Parent,
    ) {
        @JsonClass(generateAdapter = true)
        data class Location(
            @Json(name = "level")
            val level: Int,
            @Json(name = "center_coordinate")
            val centerCoordinate: CenterCoordinate,
            @Json(name = "id")
            val id: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "zip_code")
            val zipCode: String?,
        ) {
            /**
             * This CenterCoordinate and the one inside Parent are separate types with the same
             * shape, so each has its own adapter and one cannot be passed where the other is
             * expected.
             */
            @JsonClass(generateAdapter = true)
            data class CenterCoordinate(
                @Json(name = "latitude")
                val latitude: Float?,
                @Json(name = "longitude")
                val longitude: Float?,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Parent(
        @Json(name = "center_coordinate")
        val centerCoordinate: CenterCoordinate,
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
    ) {
        @JsonClass(generateAdapter = true)
        data class CenterCoordinate(
            @Json(name = "latitude")
            val latitude: Float?,
            @Json(name = "longitude")
            val longitude: Float?,
        )
    }
}
