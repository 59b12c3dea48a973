package app.deeplink

import catalog2.CatalogInspirationCollections

/**
 * The type DeepLinkHandler holds its helper under; MsaDeepLinkHelperImpl is the app's one
 * implementation, and the handler casts to it before use.
 */
interface DeepLinkHelper {
    /**
     * The link that opens one garvero collection by [code] and [name]; with [defaultCollection]
     * it is that collection's banner link.
     */
    fun getGarveroCatalogueDeeplink(
        name: String = "",
        code: String = "",
        defaultCollection: CatalogInspirationCollections? = null,
    ): String
}
