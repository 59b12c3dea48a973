package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Request body with one status field; it has no default, so it must be present.
 */
@JsonClass(generateAdapter = true)
data class AcceptZalvatroRequestRequest(
    @JsonName(name = "status") val status: String
)
