/*
 * Wraps a nullable Long count that is read from the JSON key units.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SequenceAmount(
    @Json(name = "units") val units: Long? = null
)
