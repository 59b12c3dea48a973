/*
 * Dagger factory that returns one of six objects depending on the integer it was built with, all
 * drawn from one untyped provider: the group API service, two use cases, a delegating repository
 * and two remote-config wrappers. Each get() casts the provider's product to that branch's type
 * and builds a fresh object.
 */
package app.di.provider3

import app.garvero.factory.GarveroGroupsRepository
import app.garvero.factory.KocokanDateRepository
import orderdata.ArisanOrderRepository as GarveroOrderRepository
import config.RemoteConfig
import javax.inject.Provider
import dagger.internal.Factory
import app.logging.ViewUtils
import app.productdetail.config.CustomShareMessageFlag
import app.productdetail.config.ShareFeedContentConfig
import app.remote.api.GarveroApi as GarveroService
import id.belvotra.network.createNetworkClientMoshi
import id.belvotra.xarisanv2.domain.usecase.GetOrderItemTrackingHistoryUseCaseImpl
import id.belvotra.xarisanv2.domain.usecase.GetSequenceKocokanDateUseCaseImpl
import okhttp3.OkHttpClient
import repository.DelegatingRepository

class GarveroServiceProvider(private val provider: Provider<*>, private val value: Int) : Factory<Any> {
    override fun get(): Any {
        // Values 0 to 4 are explicit, and every other value, negatives included, returns
        // CustomShareMessageFlag. As a result, value 4 and every value outside 0 to 3 need a
        // RemoteConfig provider.
        when (value) {
            0 -> {
                val client = provider.get() as OkHttpClient
                // The base URL is fixed here, unlike in DraftServiceProvider, which reads it from
                // settings.
                val retrofit = createNetworkClientMoshi("https://api.group.example/", client)
                val service = retrofit.create(GarveroService::class.java)
                ViewUtils.checkNotNull(service)
                return service
            }
            1 -> {
                val repository = provider.get() as GarveroOrderRepository
                return GetOrderItemTrackingHistoryUseCaseImpl(repository)
            }
            2 -> {
                val repo = provider.get() as KocokanDateRepository
                return GetSequenceKocokanDateUseCaseImpl(repo)
            }
            3 -> {
                val repo = provider.get() as GarveroGroupsRepository
                return DelegatingRepository(repo)
            }
            4 -> {
                val config = provider.get() as RemoteConfig
                return ShareFeedContentConfig(config)
            }
            else -> {
                val config = provider.get() as RemoteConfig
                return CustomShareMessageFlag(config)
            }
        }
    }
}
