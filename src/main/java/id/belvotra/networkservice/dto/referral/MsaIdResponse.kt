package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The JSON key "bravomexID" differs in case from the property. The value is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class MsaIdResponse(
    @Json(name = "bravomexID") val bravomexId: String
)
