/*
 * Tells DiffUtil how to pair and compare product recommendation media items.
 */
package id.belvotra.autopost.ui

import androidx.recyclerview.widget.DiffUtil

import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel

/**
 * Since contents never match, every item paired by hash code is rebound on each new list, and an
 * item whose hash changes counts as removed and re-added.
 */
class ProductRecommendationMediaDiffCallback :
    DiffUtil.ItemCallback<ProductRecommendationMediaUiModel>() {

    // Items are matched by their hash code
    override fun areItemsTheSame(
        oldItem: ProductRecommendationMediaUiModel,
        newItem: ProductRecommendationMediaUiModel
    ): Boolean =
        oldItem.hashCode() == newItem.hashCode()

    // Contents are always treated as changed
    override fun areContentsTheSame(
        oldItem: ProductRecommendationMediaUiModel,
        newItem: ProductRecommendationMediaUiModel
    ): Boolean = false
}
