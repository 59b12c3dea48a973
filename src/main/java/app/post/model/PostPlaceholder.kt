/*
 * Immutable holder for a post placeholder's event, label, status, tags and recommendation media.
 */
package app.post.model

import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel

data class PostPlaceholder(
    val event: String,
    val label: String,
    val media: List<ProductRecommendationMediaUiModel>,
    val status: String,
    val tags: List<String>
)
