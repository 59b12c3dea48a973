/*
 * Holds one optional Long, units, which is read from and written to the JSON key units.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingCost(
    @Json(name = "units")
    val units: Long? = null
)
