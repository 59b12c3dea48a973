/*
 * Pairs a catalog banner's link with its callback URL.
 */
package catalog

data class CatalogBannerConfigUiModel(
    val bannerLink: String,
    val callbackUrl: String
)
