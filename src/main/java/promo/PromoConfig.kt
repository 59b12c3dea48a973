package promo

/** The product highlight screen's promo, suggested and trending sections; PromoConfigImpl reads them from remote config. */
interface PromoConfig {
    val promoDeeplink: String
    val promoTitle: String
    val suggestedDeeplink: String
    val suggestedTitle: String
    val trendingDeeplink: String
    val trendingTitle: String
    val trendingVariant: String
}
