/*
 * Holds a required reason string, read from and written to JSON field reason.
 */
package id.belvotra.xmatchmaking.data.dto.blocking_nudges

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BlockingNudgesDto(
    @Json(name = "reason")
    val reason: String
)
