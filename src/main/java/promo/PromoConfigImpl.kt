/*
 * Exposes promo section titles and deeplinks as remote config strings. Each getter reads its key
 * again on every access, and nothing is cached in this class.
 */
package promo

import config.RemoteConfig

class PromoConfigImpl(private val remoteConfig: RemoteConfig) : PromoConfig {
    override val promoDeeplink: String
        get() = remoteConfig.getString("product_promo_deeplink")
    override val promoTitle: String
        get() = remoteConfig.getString("product_promo_title")
    override val suggestedDeeplink: String
        get() = remoteConfig.getString("product_suggested_deeplink")
    override val suggestedTitle: String
        get() = remoteConfig.getString("product_suggested_title")
    override val trendingDeeplink: String
        get() = remoteConfig.getString("product_trending_deeplink")
    override val trendingTitle: String
        get() = remoteConfig.getString("product_trending_title")
    /**
     * Unlike the other keys here, this one has no product_ prefix.
     */
    override val trendingVariant: String
        get() = remoteConfig.getString("trending_variant")
}
