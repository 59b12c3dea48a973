/*
 * A Dagger factory that builds one of several objects from a single untyped provider. providerId
 * selects which object is built. Every get call creates a new instance and does no caching.
 */
package app.garvero.factory

import app.config.remote.GarveroSearchVariantProvider
import dagger.internal.Factory
import app.di.providers2.GarveroGroupsDelegate
import app.remote.api.GarveroApi
import config.RemoteConfig
import id.belvotra.network.createRetrofit
import id.belvotra.xarisanv2.data.repository.garvero.KocokanDateRepositoryImpl
import id.belvotra.xarisanv2.domain.usecase.CreateGroupUseCaseImpl
import id.belvotra.xarisanv2.domain.usecase.GetTotalGarveroPossibleIncomeUseCaseImpl
import okhttp3.OkHttpClient
import javax.inject.Provider

internal class ServiceProvider(
    private val provider: Provider<*>,
    private val providerId: Int
) : Factory<Any?> {

    /**
     * The provider's value is cast to whatever type the id expects. Pairing an id with the wrong
     * provider throws ClassCastException here.
     */
    override fun get(): Any? = when (providerId) {
        0 -> {
            val networkDataSource = provider.get() as GarveroApi
            KocokanDateRepositoryImpl(networkDataSource)
        }
        1 -> {
            val okHttpClient = provider.get() as OkHttpClient
            // Creates a Retrofit on a fixed base URL using the supplied OkHttpClient.
            createRetrofit("https://api.member.example/goid/", okHttpClient)
        }
        2 -> {
            val createGroupRepository = provider.get() as GarveroCreateGroupRepository
            CreateGroupUseCaseImpl(createGroupRepository)
        }
        3 -> {
            val garveroGroupsRepository = provider.get() as GarveroGroupsRepository
            GarveroGroupsDelegate(garveroGroupsRepository)
        }
        4 -> {
            val possibleIncomeRepository = provider.get() as PossibleIncomeRepository
            GetTotalGarveroPossibleIncomeUseCaseImpl(possibleIncomeRepository)
        }
        else -> {
            val remoteConfig = provider.get() as RemoteConfig
            GarveroSearchVariantProvider(remoteConfig)
        }
    }
}
