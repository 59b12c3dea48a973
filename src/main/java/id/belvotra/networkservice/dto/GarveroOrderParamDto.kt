package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property is non-null with no default, so reading requires every key. The msaID key maps to
 * msaId.
 */
@JsonClass(generateAdapter = true)
data class GarveroOrderParamDto(
    @JsonName("address")
    val addressDto: AddressDto,
    @JsonName("firstName") val firstName: String,
    @JsonName("gender") val gender: String,
    @JsonName("lastName") val lastName: String,
    @JsonName("msaID") val msaId: String,
    @JsonName("phoneNumber") val phoneNumber: String,
    @JsonName("productCode") val productCode: String,
    @JsonName("salesChannel") val salesChannel: String
)
