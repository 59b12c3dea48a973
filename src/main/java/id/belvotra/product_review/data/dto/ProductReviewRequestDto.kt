package id.belvotra.product_review.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * Every field defaults to null, so an instance may hold only text, only images, or neither.
 */
@h_2(generateAdapter = true)
data class ProductReviewRequestDto(
    @g_2(name = "images")
    val images: List<Image>? = null,
    @g_2(name = "text_content")
    val textContent: String? = null
) {
    @h_2(generateAdapter = true)
    data class Image(
        @g_2(name = "main")
        val main: String? = null
    )
}
