/*
 * Media UI data for a recommended product: its identity, price and promotion state, and display
 * settings for its action button and detail background.
 */
package app.media.ui

data class ProductDetailProductRecommendationMediaDataUiModel(
    val name: String,
    val sku: String,
    val image: String,
    val url: String,
    val price: Int,
    val isPromotion: Boolean,
    val discountPrice: Int,
    val discountPercentage: Int,
    val isButtonActionEnabled: Boolean,
    val detailSectionImageBackgroundUrl: String
) : MediaDataUiModel()
