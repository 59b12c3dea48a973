/*
 * Wraps one optional Long, read from the JSON key units, defaulting to null.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AmountRefund(
  @Json(name = "units") val units: Long? = null
)
