/*
 * Request body for a product review: optional image entries, each holding a main string, and
 * optional text content, all defaulting to null.
 */
package id.belvotra.product_review.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReviewRequestDto(
    @Json(name = "images")
    val images: List<Image>? = null,
    @Json(name = "text_content")
    val textContent: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "main")
        val main: String? = null
    )
}
