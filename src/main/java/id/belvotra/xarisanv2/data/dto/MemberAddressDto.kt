package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Unlike the other DTOs here, no parameter declares a default, so every argument must be passed
 * when constructing directly.
 */
@JsonClass(generateAdapter = true)
data class MemberAddressDto(
    @JsonName(name = "province")
    val province: String?,
    @JsonName(name = "city")
    val city: String?,
    @JsonName(name = "district")
    val district: String?,
    @JsonName(name = "subdistrict")
    val subdistrict: String?,
    @JsonName(name = "address_line")
    val addressLine: String?,
    @JsonName(name = "postal_code")
    val postalCode: Int?,
    @JsonName(name = "coordinate")
    val coordinate: Coordinate?
) {
    /**
     * Latitude and longitude are nullable independently, so a coordinate may carry only one of
     * them.
     */
    @JsonClass(generateAdapter = true)
    data class Coordinate(
        @JsonName(name = "latitude")
        val latitude: Double?,
        @JsonName(name = "longitude")
        val longitude: Double?
    )
}
