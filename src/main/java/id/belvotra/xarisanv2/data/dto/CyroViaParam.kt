/*
 * Request body holding a list of purchases and a garvero_type string that defaults to empty when
 * absent.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CyroViaParam(
    @Json(name = "purchases")
    val purchases: List<Purchase>,
    @Json(name = "garvero_type")
    val garveroType: String = ""
)
