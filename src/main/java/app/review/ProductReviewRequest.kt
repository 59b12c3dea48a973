/*
 * Carries a product review's image list and text, either of which may be null.
 */
package app.review

data class ProductReviewRequest(
    val images: List<String>?,
    val textContent: String?
)
