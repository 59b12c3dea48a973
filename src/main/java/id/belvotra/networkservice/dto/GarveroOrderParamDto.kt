/*
 * Holds eight non-null order fields, including a nested AddressDto. Moshi maps each one from the
 * JSON key named in its @Json annotation, so a missing or null key fails parsing.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroOrderParamDto(
    @Json(name = "address")
    val addressDto: AddressDto,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "msaID") val msaId: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "productCode") val productCode: String,
    @Json(name = "salesChannel") val salesChannel: String
)
