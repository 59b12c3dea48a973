/*
 * Holds one optional image string, null when the "image" key is absent.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FullWidthImageProductRecommendationMediaDataDto(
    @Json(name = "image") val image: String? = null
)
