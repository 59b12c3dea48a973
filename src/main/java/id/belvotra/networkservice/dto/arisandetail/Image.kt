/*
 * Holds the large and normal image URLs; each is nullable and defaults to null when left out.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "url_large")
    val urlLarge: String? = null,
    @Json(name = "url_normal")
    val urlNormal: String? = null
)
