/*
 * Models an address read from JSON, mapping snake_case keys to Kotlin properties and nesting a
 * coordinate pair.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MemberAddressDto(
    @Json(name = "province")
    val province: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "district")
    val district: String?,
    @Json(name = "subdistrict")
    val subdistrict: String?,
    @Json(name = "address_line")
    val addressLine: String?,
    @Json(name = "postal_code")
    val postalCode: Int?,
    @Json(name = "coordinate")
    val coordinate: Coordinate?
) {
    /**
     * This class has its own generated adapter. Its latitude and longitude are nullable doubles
     * with no defaults.
     */
    @JsonClass(generateAdapter = true)
    data class Coordinate(
        @Json(name = "latitude")
        val latitude: Double?,
        @Json(name = "longitude")
        val longitude: Double?
    )
}
