package app.matchmaking

import dagger.internal.Factory
import javax.inject.Provider
import location.LocationRepository
import location.LocationUseCase

/**
 * Builds the matchmaking use case that kind selects over the repository from repositoryProvider,
 * a new one on every get(): 1 the location use case.
 */
class MatchmakingRepositoryProvider(
    private val repositoryProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        1 -> LocationUseCase(repositoryProvider.get() as LocationRepository)
        else -> throw IllegalArgumentException("unknown use case kind $kind")
    }
}
