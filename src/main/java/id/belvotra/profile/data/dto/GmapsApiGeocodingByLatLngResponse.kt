package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property is nullable with a null default, so a key missing from the JSON decodes to null
 * instead of failing. Callers must null-check each level.
 */
@JsonClass(generateAdapter = true)
data class GmapsApiGeocodingByLatLngResponse(

    @JsonName(name = "plus_code")
    val plusCode: PlusCode? = null,

    @JsonName(name = "results")
    val results: List<ResultsItem?>? = null,

    @JsonName(name = "status")
    val status: String? = null
) {
    /**
     * Entries of results, types and addressComponents are declared nullable, so a JSON null inside
     * those arrays is kept as a null element.
     */
    @JsonClass(generateAdapter = true)
    data class ResultsItem(

        @JsonName(name = "formatted_address")
        val formattedAddress: String? = null,

        @JsonName(name = "types")
        val types: List<String?>? = null,

        @JsonName(name = "geometry")
        val geometry: Geometry? = null,

        @JsonName(name = "address_components")
        val addressComponents: List<AddressComponentsItem?>? = null,

        @JsonName(name = "place_id")
        val placeId: String? = null,

        @JsonName(name = "plus_code")
        val plusCode: PlusCode? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Geometry(

			@JsonName(name = "viewport")
			val viewport: Viewport? = null,

            @JsonName(name = "bounds")
            val bounds: Bounds? = null,

            @JsonName(name = "location")
            val location: Location? = null,

            @JsonName(name = "location_type")
            val locationType: String? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Viewport(
                @JsonName(name = "southwest")
                val southwest: Southwest? = null,

                @JsonName(name = "northeast")
                val northeast: Northeast? = null
            )

            /**
             * Viewport and Bounds share the Southwest and Northeast corner types, so changing
             * either corner class affects both.
             */
            @JsonClass(generateAdapter = true)
            data class Bounds(
                @JsonName(name = "southwest")
                val southwest: Southwest? = null,

                @JsonName(name = "northeast")
                val northeast: Northeast? = null
            )

            @JsonClass(generateAdapter = true)
            data class Northeast(
                @JsonName(name = "lng")
                val lng: Double? = null,

                @JsonName(name = "lat")
                val lat: Double? = null
            )

            @JsonClass(generateAdapter = true)
            data class Southwest(
                @JsonName(name = "lng")
                val lng: Double? = null,

                @JsonName(name = "lat")
                val lat: Double? = null
            )

            /**
             * lat and lng are separately nullable, so one can be present without the other.
             */
            @JsonClass(generateAdapter = true)
            data class Location(
                @JsonName(name = "lng")
                val lng: Double? = null,

                @JsonName(name = "lat")
                val lat: Double? = null
            )
        }

        /**
         * longName and shortName are read separately, so either can be null while the other is
         * set.
         */
        @JsonClass(generateAdapter = true)
        data class AddressComponentsItem(
            @JsonName(name = "types")
            val types: List<String?>? = null,

            @JsonName(name = "short_name")
            val shortName: String? = null,

            @JsonName(name = "long_name")
            val longName: String? = null
        )
    }

    @JsonClass(generateAdapter = true)
    data class PlusCode(
        @JsonName(name = "compound_code")
        val compoundCode: String? = null,

        @JsonName(name = "global_code")
        val globalCode: String? = null
    )
}
