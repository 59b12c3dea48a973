/*
 * Holds the count read from the "active" key, defaulting to zero.
 */
package id.belvotra.arisanapi.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroGroupCountDto(
    @Json(name = "active") val active: Int? = 0,
)
