/*
 * Immutable value carrying a product share's link, template id and message text, with data-class
 * equality and copy.
 */
package app.share

data class ProductShare(
    val url: String,
    val templateId: String,
    val shareMessage: String,
)
