/*
 * Media UI data with a highlight image and a separate shareable image.
 */
package app.media.ui

data class ImageProductRecommendationMediaDataUiModel(
    val highlightImage: String,
    val shareableImage: String
) : MediaDataUiModel()
