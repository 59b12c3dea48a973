/*
 * Holds an image id and two URL strings. Each defaults to null when its JSON key is absent.
 */
package id.belvotra.socialproduct.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDto(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "main")
    val main: String? = null,

    @Json(name = "thumbnail")
    val thumbnail: String? = null
)
