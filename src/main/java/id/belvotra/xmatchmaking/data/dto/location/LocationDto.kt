/*
 * Holds a key and value string pair, each defaulting to empty when absent.
 */
package id.belvotra.xmatchmaking.data.dto.location

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LocationDto(
    @Json(name = "key")
    val key: String = "",

    @Json(name = "value")
    val value: String = ""
)
