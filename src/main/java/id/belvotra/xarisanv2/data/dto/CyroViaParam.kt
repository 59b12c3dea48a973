package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * purchases has no default, so JSON without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class CyroViaParam(
    @JsonName(name = "purchases")
    val purchases: List<Purchase>,
    @JsonName(name = "garvero_type")
    val garveroType: String = ""
)
