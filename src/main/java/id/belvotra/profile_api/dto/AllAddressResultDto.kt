/*
 * Wraps a response whose result carries two optional addresses, one for delivery and one for
 * domicile, each of which may be null independently.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AllAddressResultDto(
    @Json(name = "result") val result: Result?
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "delivery_address") val deliveryAddress: AddressResultDto?,
        @Json(name = "domicile_address") val domicileAddress: AddressResultDto?
    )
}
