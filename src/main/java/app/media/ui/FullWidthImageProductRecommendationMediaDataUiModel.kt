/*
 * Media UI data carrying one image URL for full-width display.
 */
package app.media.ui

data class FullWidthImageProductRecommendationMediaDataUiModel(
    val imageUrl: String
): MediaDataUiModel()
