/*
 * Exposes the collapsed_product_tile remote config boolean as an invokable provider.
 */
package config.provider

import config.RemoteConfig

class CollapsedProductTileProviderImpl(
    private val remoteConfig: RemoteConfig
) : CollapsedProductTileProvider {

    override fun invoke(): Boolean {
        return remoteConfig.getBoolean("collapsed_product_tile")
    }
}
