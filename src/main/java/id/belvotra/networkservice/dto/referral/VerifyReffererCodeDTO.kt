package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * "result" is required and may not be null when reading.
 */
@JsonClass(generateAdapter = true)
data class VerifyReffererCodeDTO(
    @JsonName(name = "result")
    val result: MsaIdResponse,
)
