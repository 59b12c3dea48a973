package config.provider

import id.belvotra.social.models.banner.BelvotraTokoBanner

/**
 * The store banner shown on the home screen, read from remote config
 * (BelvotraTokoBannerProviderImpl).
 */
interface BelvotraTokoBannerProvider {
    operator fun invoke(): BelvotraTokoBanner
}
