/*
 * Bundles the trending list and the promotion of the day; neither has a default.
 */
package app.products

data class SegmentedProduct(
    val trending: Trending,
    val promotionOfTheDay: PromotionOfTheDay)
