/*
 * Holds one optional Long from the JSON key units, null when absent.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Bonus(
  @Json(name = "units") val units: Long? = null
)
