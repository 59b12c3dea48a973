/*
 * Holds one optional Long, units, which maps to the JSON key units.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalPotentialBonus(
    @Json(name = "units")
    val units: Long? = null,
)
