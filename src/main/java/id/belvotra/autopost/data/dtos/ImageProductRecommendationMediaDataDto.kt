/*
 * Holds two optional image strings from "shareable_image" and "highlight_image"; a missing key
 * leaves its field null.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ImageProductRecommendationMediaDataDto(
    @Json(name = "shareable_image") val shareableImage: String? = null,
    @Json(name = "highlight_image") val highlightImage: String? = null
)
