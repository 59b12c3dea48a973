/*
 * Request body holding one status string, sent as JSON under the key status.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AcceptZalvatroRequestRequest(
    @Json(name = "status") val status: String
)
