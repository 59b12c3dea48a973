package id.belvotra.xmatchmaking.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields default to empty, so a body lacking either key still deserializes.
 */
@JsonClass(generateAdapter = true)
data class CreateBravomexRequestRequest(
    @JsonName(name = "bravomex_id") val bravomexId: String = "",
    @JsonName(name = "introduction") val introduction: String = "",
)
