/*
 * Holds a nullable list of images, each with a required main string, and nullable text. Neither
 * property declares a default, so both must be passed to the constructor.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDiscussionRequestDto(
    @Json(name = "images")
    val images : List<Image>?,
    @Json(name = "text_content")
    val textContent : String?
) {
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "main")
        val main : String,
    )
}
