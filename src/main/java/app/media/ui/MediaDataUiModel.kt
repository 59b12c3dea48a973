package app.media.ui

/**
 * The data of a product recommendation media item; ProductRecommendationMediaUiModel matches on
 * its subtypes.
 */
sealed class MediaDataUiModel
