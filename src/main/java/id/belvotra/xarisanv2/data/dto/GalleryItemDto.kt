package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Every field is nullable and defaults to null, so an absent key and an explicit null give the
 * same result.
 */
@JsonClass(generateAdapter = true)
data class GalleryItemDto(
    @JsonName(name = "thumbnail")
    val thumbnail: String? = null,
    @JsonName(name = "main")
    val main: String? = null,
    @JsonName(name = "id")
    val id: String? = null
)
