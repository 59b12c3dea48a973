/*
 * Maps the JSON reply of a geocoding lookup by latitude and longitude onto nested immutable
 * classes that Moshi reads. The top level holds a status, a plus code and a list of results, and
 * each result holds an address, its parts, a place id and its geometry. Every property is nullable
 * and defaults to null, so a missing key leaves that property null instead of failing the parse.
 * Callers must null-check at every level, including each element inside the lists.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GmapsApiGeocodingByLatLngResponse(

    @Json(name = "plus_code")
    val plusCode: PlusCode? = null,

    @Json(name = "results")
    val results: List<ResultsItem?>? = null,

    @Json(name = "status")
    val status: String? = null
) {
    /**
     * One match for the coordinates; both the list and its elements are nullable, so a slot such
     * as [null, {...}] keeps its null.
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

        @Json(name = "place_id")
        val placeId: String? = null,

        @Json(name = "plus_code")
        val plusCode: PlusCode? = null
    ) {
        /**
         * Location is a single point, while viewport and bounds are boxes given by two corners.
         */
        @JsonClass(generateAdapter = true)
        data class Geometry(

			@Json(name = "viewport")
			val viewport: Viewport? = null,

            @Json(name = "bounds")
            val bounds: Bounds? = null,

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
            )

            /**
             * Shares the Southwest and Northeast corner types with Viewport, so a box is usable
             * only when both corners and their lat and lng are non-null.
             */
            @JsonClass(generateAdapter = true)
            data class Bounds(
                @Json(name = "southwest")
                val southwest: Southwest? = null,

                @Json(name = "northeast")
                val northeast: Northeast? = null
            )

            @JsonClass(generateAdapter = true)
            data class Northeast(
                @Json(name = "lng")
                val lng: Double? = null,

                @Json(name = "lat")
                val lat: Double? = null
            )

            @JsonClass(generateAdapter = true)
            data class Southwest(
                @Json(name = "lng")
                val lng: Double? = null,

                @Json(name = "lat")
                val lat: Double? = null
            )

            @JsonClass(generateAdapter = true)
            data class Location(
                @Json(name = "lng")
                val lng: Double? = null,

                @Json(name = "lat")
                val lat: Double? = null
            )
        }

        /**
         * One piece of the address, given in a long and a short spelling and tagged by its types.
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

    /**
     * Used both at the top level and on each result.
     */
    @JsonClass(generateAdapter = true)
    data class PlusCode(
        @Json(name = "compound_code")
        val compoundCode: String? = null,

        @Json(name = "global_code")
        val globalCode: String? = null
    )
}
