/*
 * Generic covariant wrapper for one optional result, defaulting to null.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CasResult<out T>(
    @Json(name = "result") val result: T? = null
)
