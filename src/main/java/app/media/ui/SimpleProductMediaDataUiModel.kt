/*
 * Minimal product media data: identity, image and link, without any pricing.
 */
package app.media.ui

data class SimpleProductMediaDataUiModel(
    val name: String,
    val sku: String,
    val image: String,
    val url: String
) : MediaDataUiModel()
