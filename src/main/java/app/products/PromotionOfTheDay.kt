/*
 * Promotion products with server and end epoch times; defaults are zero and empty.
 */
package app.products

data class PromotionOfTheDay(
        val serverCurrentEpochTime: Long = 0,
        val promotionEndEpochTime: Long = 0,
        val products: List<HighlightProducts> = listOf()
)
