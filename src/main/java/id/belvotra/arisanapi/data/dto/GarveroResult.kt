/*
 * Wraps any payload type under a "result" key; the payload is null when the key is absent.
 */
package id.belvotra.arisanapi.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroResult<T>(
    @Json(name = "result") val result: T? = null,
)
