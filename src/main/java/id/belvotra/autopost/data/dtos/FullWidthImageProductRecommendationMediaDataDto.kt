package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to null, so a missing "image" key yields null.
 */
@JsonClass(generateAdapter = true)
data class FullWidthImageProductRecommendationMediaDataDto(
    @JsonName(name = "image") val image: String? = null
)
