package id.belvotra.networkservice.dto.referral

import app.util2.JsonClass
import app.util2.JsonName

/**
 * The JSON key "bravomexID" differs in case from the property. The value is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class MsaIdResponse(
    @JsonName(name = "bravomexID") val bravomexId: String
)
