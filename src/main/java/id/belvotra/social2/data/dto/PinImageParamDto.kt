/*
 * Carries one required string, serialized to JSON under the key image_url.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinImageParamDto(
    @Json(name = "image_url")
    val imgUrl: String,
)
