/*
 * Holds the optional insurance cost units, which default to null when omitted.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceCost(
    @Json(name = "units")
    val units: Long? = null
)
