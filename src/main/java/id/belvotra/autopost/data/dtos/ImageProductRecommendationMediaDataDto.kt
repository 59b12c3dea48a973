package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both fields are nullable with null defaults, so either key may be absent.
 */
@JsonClass(generateAdapter = true)
data class ImageProductRecommendationMediaDataDto(
    @JsonName(name = "shareable_image") val shareableImage: String? = null,
    @JsonName(name = "highlight_image") val highlightImage: String? = null
)
