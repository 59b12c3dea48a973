package app.matchmaking

import app.bravomex.mapper.BravomexMapper
import dagger.internal.Factory
import javax.inject.Provider
import location.LocationRepository
import location.LocationUseCase

/**
 * Builds what kind selects, a new one on every get(): 1 the location use case over the repository
 * that owner (a provider) yields; 2 the coach list mapper, which needs nothing from owner.
 */
class MatchmakingRepositoryProvider(
    private val owner: Any,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        1 -> LocationUseCase((owner as Provider<*>).get() as LocationRepository)
        2 -> BravomexMapper()
        else -> throw IllegalArgumentException("unknown use case kind $kind")
    }
}
