/*
 * Wraps the trending product list, which defaults to empty.
 */
package app.products

data class Trending(
        val products: List<HighlightProducts> = listOf()
)
