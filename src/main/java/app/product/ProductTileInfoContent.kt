/*
 * Image, text and call-to-action fields for one product tile; ctaLink may be null.
 */
package app.product

data class ProductTileInfoContent(
    val imgUrl: String,
    val title: String,
    val body: String,
    val ctaLabel: String,
    val ctaType: WebAction,
    val ctaLink: String?
)
