package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The payload sits under "result". If it is absent, result stays null.
 */
@JsonClass(generateAdapter = true)
data class AllAddressResultDto(
    @JsonName(name = "result") val result: Result?
) {
    /**
     * Either address may be null independently.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "delivery_address") val deliveryAddress: AddressResultDto?,
        @JsonName(name = "domicile_address") val domicileAddress: AddressResultDto?
    )
}
