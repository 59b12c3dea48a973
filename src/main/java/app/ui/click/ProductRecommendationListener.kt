package app.ui.click

import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import id.belvotra.autopost.ui.EmbeddedProductCardView

/** What a post's product cards report when the user taps them. */
interface ProductRecommendationListener {
    fun onEmbeddedProductClick(data: EmbeddedProductCardView.EmbeddedProductData)

    fun onProductDetailClicked(data: ProductDetailProductRecommendationMediaDataUiModel)

    fun onProductCardClick(data: ProductDetailProductRecommendationMediaDataUiModel, isEnabled: Boolean)
}
