package catalog.di

import catalog.api.CatalogApi
import animation.CatalogModule
import fa0.a_2
import id.belvotra.catalogapi.data.repo.CollectionRepositoryImpl2
import app.core.c_2
import config.RemoteConfig

class CatalogRepositoryProvider(
    private val catalogApiServiceProvider: a_2<CatalogApi>,
    remoteConfigProviderFactory: CatalogModule.RemoteConfigProviderFactory
) : c_2<CollectionRepositoryImpl2> {

    /**
     * The factory is used directly as the RemoteConfig provider, so it must implement
     * a_2<RemoteConfig>.
     */
    private val remoteConfigProvider: a_2<RemoteConfig> = remoteConfigProviderFactory

    /**
     * Each call fetches both dependencies and builds a new repository instance.
     */
    override fun get(): CollectionRepositoryImpl2 {
        val catalogApiService = catalogApiServiceProvider.get()
        val remoteConfig = remoteConfigProvider.get()
        return CollectionRepositoryImpl2(catalogApiService, remoteConfig)
    }
}
