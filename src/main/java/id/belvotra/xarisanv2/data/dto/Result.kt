package id.belvotra.xarisanv2.data.dto

import moshi.Json
import moshi.JsonClass

/**
 * A missing "gallery" key leaves galleryDto null, not an empty list.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "gallery")
    val galleryDto: List<GalleryItemDto>? = null,
)
