package app.injection

import checks.ProvisionChecks
import app.core.TypedProvider
import datasource.RoomDataSource
import app.chat.di.MatchMakingModule
import id.belvotra.chatapi.domain.usecase.room_list.RoomListUseCaseImpl
import matchmaking.XMatchMakingService
import provider.Provider2
import repository.RoomListRepository
import retrofit2.Retrofit

/**
 * Provides a [RoomListUseCaseImpl] when [kind] is 0, otherwise an [XMatchMakingService].
 */
class ProviderFactory : TypedProvider<Any> {
    /**
     * kind is fixed by the constructor: 0 for repository plus data source, 1 for module plus
     * Retrofit. get() treats any nonzero kind as matchmaking.
     */
    val kind: Int
    val provider: Provider2<*>
    val dependency: Any

    constructor(repositoryProvider: Provider2<*>, dataSourceProvider: Provider2<*>) {
        kind = 0
        provider = repositoryProvider
        dependency = dataSourceProvider
    }

    override fun get(): Any {
        when (kind) {
            0 -> {
                val repository = provider.get() as RoomListRepository
                // In kind 0, dependency holds a provider rather than a value, so both inputs are
                // resolved on every get() and each call builds a new use case.
                val dataSource = (dependency as Provider2<*>).get() as RoomDataSource
                return RoomListUseCaseImpl(repository, dataSource)
            }

            else -> {
                // the module must be present even though the service is built from retrofit alone
                dependency as MatchMakingModule
                val retrofit = provider.get() as Retrofit
                // Each get() asks Retrofit for a new service instance.
                val service: XMatchMakingService = retrofit.create(XMatchMakingService::class.java)
                ProvisionChecks.checkProvided(service)
                return service
            }
        }
    }

    constructor(module: MatchMakingModule, retrofitProvider: Provider2<*>) {
        kind = 1
        dependency = module
        provider = retrofitProvider
    }
}
