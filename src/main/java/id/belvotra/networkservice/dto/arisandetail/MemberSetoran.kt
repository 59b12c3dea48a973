/*
 * Holds one optional units value, which is null unless the JSON supplies it.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MemberSetoran(
    @Json(name = "units") val units: Long? = null
)
