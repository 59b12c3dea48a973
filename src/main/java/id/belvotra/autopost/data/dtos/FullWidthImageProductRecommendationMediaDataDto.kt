package id.belvotra.autopost.data.dtos

import app.util2.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to null, so a missing "image" key yields null.
 */
@JsonClass(generateAdapter = true)
data class FullWidthImageProductRecommendationMediaDataDto(
    @JsonName(name = "image") val image: String? = null
)
