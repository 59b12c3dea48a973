/*
 * Carries three optional strings read from the keys thumbnail, main and id, each null when
 * missing.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GalleryItemDto(
    @Json(name = "thumbnail")
    val thumbnail: String? = null,
    @Json(name = "main")
    val main: String? = null,
    @Json(name = "id")
    val id: String? = null
)
