package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The JSON key "bravomexID" differs in case from the property. The value is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class MsaIdResponse(
    @JsonName(name = "bravomexID") val bravomexId: String
)
