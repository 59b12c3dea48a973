/*
 * Wraps an optional list of gallery items read from the gallery key.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "gallery")
    val galleryDto: List<GalleryItemDto>? = null,
)
