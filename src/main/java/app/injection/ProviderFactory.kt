/*
 * Builds a new object on every get(), chosen by kind, which is fixed by whichever constructor ran.
 * Kind 0 takes a Loader and a RoomDataSource from two providers and returns a RoomListUseCaseImpl.
 * Kind 1 takes a Retrofit from its provider and creates a MatchmakingApi from it. The fields
 * provider and dependency hold different things for each kind, so get() casts them to match.
 */
package app.injection

import dagger.internal.Preconditions
import dagger.internal.Factory
import datasource.RoomDataSource
import app.chat.di.MatchMakingModule
import id.belvotra.chatapi.domain.usecase.room_list.RoomListUseCaseImpl
import app.matchmaking.api.MatchmakingApi
import javax.inject.Provider
import app.data.source.Loader
import retrofit2.Retrofit

/**
 * Provides a [RoomListUseCaseImpl] when [kind] is 0, otherwise a [MatchmakingApi].
 */
class ProviderFactory : Factory<Any> {
    val kind: Int
    val provider: Provider<*>
    val dependency: Any

    constructor(repositoryProvider: Provider<*>, dataSourceProvider: Provider<*>) {
        kind = 0
        provider = repositoryProvider
        dependency = dataSourceProvider
    }

    override fun get(): Any {
        when (kind) {
            0 -> {
                val repository = provider.get() as Loader
                // For kind 0, dependency holds the second Provider rather than a value, so it has
                // to be unwrapped here.
                val dataSource = (dependency as Provider<*>).get() as RoomDataSource
                return RoomListUseCaseImpl(repository, dataSource)
            }

            else -> {
                // the module must be present even though the service is built from retrofit alone
                dependency as MatchMakingModule
                val retrofit = provider.get() as Retrofit
                val service: MatchmakingApi = retrofit.create(MatchmakingApi::class.java)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }
        }
    }

    constructor(module: MatchMakingModule, retrofitProvider: Provider<*>) {
        kind = 1
        dependency = module
        provider = retrofitProvider
    }
}
