/*
 * Wraps a list of suggested products, empty when none is given.
 */
package app.products

data class SuggestedProduct(
    val products: List<HighlightProducts> = listOf()
)
