/*
 * Wraps one MsaIdResponse under the JSON key "result", with a generated Moshi adapter.
 */
package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class VerifyReffererCodeDTO(
    @Json(name = "result")
    val result: MsaIdResponse,
)
