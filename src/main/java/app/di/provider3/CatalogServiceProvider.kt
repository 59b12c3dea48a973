/*
 * Dagger factory that builds one of five objects from a single untyped provider, chosen by the
 * integer given at construction. The provider's product must match the type that branch casts to,
 * otherwise get() fails with a ClassCastException. Nothing is cached here, so each get() builds a
 * new object, including a new Retrofit client and service for value 0.
 */
package app.di.provider3

import app.garvero.factory.GarveroCreateGroupRepository
import app.garvero.factory.GroupRepository
import config.RemoteConfig
import app.config.remote.GarveroInfoUrlProvider
import javax.inject.Provider
import dagger.internal.Factory
import app.di.providers2.CreateGroupProvider
import app.di.providers2.GroupMembersDelegate
import app.logging.ViewUtils
import app.purchase.ProductPurchaseRepository
import app.purchase.CyroViaRepository
import drafts.CyroViaApi as CatalogService
import id.belvotra.network.createNetworkClientMoshi
import okhttp3.OkHttpClient

class CatalogServiceProvider(private val provider: Provider<*>, private val value: Int) : Factory<Any> {
    override fun get(): Any {
        // There are four explicit cases; every other value, including negatives, yields
        // CyroViaRepository.
        when (value) {
            0 -> {
                val client = provider.get() as OkHttpClient
                // Value 0 uses a fixed base URL and the injected OkHttpClient, and the client
                // returned by createNetworkClientMoshi then creates the CatalogService interface.
                val retrofit = createNetworkClientMoshi("https://api.catalog.example/catalog_service_goid/", client)
                val service = retrofit.create(CatalogService::class.java)
                ViewUtils.checkNotNull(service)
                return service
            }
            1 -> {
                val repository = provider.get() as GroupRepository
                return GroupMembersDelegate(repository)
            }
            2 -> {
                val repository = provider.get() as GarveroCreateGroupRepository
                return CreateGroupProvider(repository)
            }
            3 -> {
                val config = provider.get() as RemoteConfig
                return GarveroInfoUrlProvider(config)
            }
            else -> {
                val repo = provider.get() as ProductPurchaseRepository
                return CyroViaRepository(repo)
            }
        }
    }
}
