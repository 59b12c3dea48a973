/*
 * Dagger factory that builds a new catalog collection repository from the catalog API provider and
 * the remote config provider on each get() call.
 */
package catalog.di

import catalog.api.CatalogApi
import javax.inject.Provider
import id.belvotra.catalogapi.data.repo.CollectionRepositoryImpl as CollectionRepositoryImpl2
import dagger.internal.Factory
import config.RemoteConfig

class CatalogRepositoryProvider(
    private val catalogApiServiceProvider: Provider<CatalogApi>,
    remoteConfigProviderFactory: Provider<RemoteConfig>
) : Factory<CollectionRepositoryImpl2> {

    /**
     * The factory is used directly as the RemoteConfig provider, so it must implement
     * Provider<RemoteConfig>.
     */
    private val remoteConfigProvider: Provider<RemoteConfig> = remoteConfigProviderFactory

    /**
     * Both providers are read on every call, so each returned repository gets whatever instances
     * they supply at that moment.
     */
    override fun get(): CollectionRepositoryImpl2 {
        val catalogApiService = catalogApiServiceProvider.get()
        val remoteConfig = remoteConfigProvider.get()
        return CollectionRepositoryImpl2(catalogApiService, remoteConfig)
    }
}
