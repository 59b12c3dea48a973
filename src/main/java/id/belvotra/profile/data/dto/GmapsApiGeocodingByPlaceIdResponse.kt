/*
 * Models a geocoding JSON reply as nested data classes. The top level holds a status string and a
 * list of results. Each result holds a formatted address, type tags, geometry (viewport corners,
 * one lat/lng location and its type), address components, a plus code and a place id. Each @Json
 * name binds a snake_case key to a camelCase property. Every property is nullable and defaults to
 * null, so a key that is absent or null in the JSON leaves the property null instead of failing
 * the decode.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * With generateAdapter set, Moshi looks for a companion adapter class named after this type plus
 * JsonAdapter instead of reading fields by reflection.
 */
@JsonClass(generateAdapter = true)
data class GmapsApiGeocodingByPlaceIdResponse(
    @Json(name = "results")
    val results: List<ResultsItem?>? = null,
    @Json(name = "status")
    val status: String? = null
) {
    /**
     * One entry of results; both the list and its individual elements may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ResultsItem(
        @Json(name = "formatted_address")
        val formattedAddress: String? = null,
        @Json(name = "types")
        val types: List<String?>? = null,
        @Json(name = "geometry")
        val geometry: Geometry? = null,
        @Json(name = "address_components")
        val addressComponents: List<AddressComponentsItem?>? = null,
        @Json(name = "plus_code")
        val plusCode: PlusCode? = null,
        @Json(name = "place_id")
        val placeId: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class PlusCode(
            @Json(name = "compound_code")
            val compoundCode: String? = null,
            @Json(name = "global_code")
            val globalCode: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Geometry(
            @Json(name = "viewport")
            val viewport: Viewport? = null,
            @Json(name = "location")
            val location: Location? = null,
            @Json(name = "location_type")
            val locationType: String? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Viewport(
                @Json(name = "southwest")
                val southwest: Southwest? = null,
                @Json(name = "northeast")
                val northeast: Northeast? = null
            ) {
                /**
                 * Southwest and Northeast share the same fields but are separate types, so a value
                 * of one cannot be passed where the other is expected.
                 */
                @JsonClass(generateAdapter = true)
                data class Southwest(
                    @Json(name = "lng")
                    val lng: Double? = null,
                    @Json(name = "lat")
                    val lat: Double? = null
                )

                @JsonClass(generateAdapter = true)
                data class Northeast(
                    @Json(name = "lng")
                    val lng: Double? = null,
                    @Json(name = "lat")
                    val lat: Double? = null
                )
            }

            @JsonClass(generateAdapter = true)
            data class Location(
                @Json(name = "lng")
                val lng: Double? = null,
                @Json(name = "lat")
                val lat: Double? = null
            )
        }
    }

    /**
     * Sits beside ResultsItem rather than inside it, yet ResultsItem.addressComponents refers to
     * it by its simple name through the enclosing class scope.
     */
    @JsonClass(generateAdapter = true)
    data class AddressComponentsItem(
        @Json(name = "types")
        val types: List<String?>? = null,
        @Json(name = "short_name")
        val shortName: String? = null,
        @Json(name = "long_name")
        val longName: String? = null
    )
}
