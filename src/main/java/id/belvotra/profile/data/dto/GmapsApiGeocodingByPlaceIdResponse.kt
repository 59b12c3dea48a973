package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property is nullable and defaults to null, so a key missing from the payload decodes to
 * null instead of failing. Callers must null-check at each level.
 */
@JsonClass(generateAdapter = true)
data class GmapsApiGeocodingByPlaceIdResponse(
    @JsonName(name = "results")
    val results: List<ResultsItem?>? = null,
    @JsonName(name = "status")
    val status: String? = null
) {
    /**
     * Lists declare nullable elements, so a JSON null inside an array is kept as a null entry, not
     * dropped.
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
        @JsonName(name = "plus_code")
        val plusCode: PlusCode? = null,
        @JsonName(name = "place_id")
        val placeId: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class PlusCode(
            @JsonName(name = "compound_code")
            val compoundCode: String? = null,
            @JsonName(name = "global_code")
            val globalCode: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Geometry(
            @JsonName(name = "viewport")
            val viewport: Viewport? = null,
            @JsonName(name = "location")
            val location: Location? = null,
            @JsonName(name = "location_type")
            val locationType: String? = null
        ) {
            /**
             * Southwest and Northeast hold the same two fields but are distinct types, so one
             * cannot be passed where the other is expected.
             */
            @JsonClass(generateAdapter = true)
            data class Viewport(
                @JsonName(name = "southwest")
                val southwest: Southwest? = null,
                @JsonName(name = "northeast")
                val northeast: Northeast? = null
            ) {
                @JsonClass(generateAdapter = true)
                data class Southwest(
                    @JsonName(name = "lng")
                    val lng: Double? = null,
                    @JsonName(name = "lat")
                    val lat: Double? = null
                )

                @JsonClass(generateAdapter = true)
                data class Northeast(
                    @JsonName(name = "lng")
                    val lng: Double? = null,
                    @JsonName(name = "lat")
                    val lat: Double? = null
                )
            }

            /**
             * Fields bind by JSON name, so declaring lng before lat does not affect decoding.
             */
            @JsonClass(generateAdapter = true)
            data class Location(
                @JsonName(name = "lng")
                val lng: Double? = null,
                @JsonName(name = "lat")
                val lat: Double? = null
            )
        }
    }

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
