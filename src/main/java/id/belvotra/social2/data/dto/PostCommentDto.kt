/*
 * Holds an optional list of images, each with a required main string, and a text_content string
 * that falls back to its declared default when omitted.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentDto(
    @Json(name = "images")
    val images : List<Image>? = null,
    @Json(name = "text_content")
    val reply : String = "",
) {
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "main")
        val main : String
    )
}
