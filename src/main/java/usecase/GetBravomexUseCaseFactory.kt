package usecase

import bravomex.GetBravomexByLocationRepository
import bravomex.GetBravomexByLocationUseCase
import dagger.internal.Factory
import javax.inject.Provider

/** Builds what kind selects, a new one on every get(): 1 the coach list use case over its repository. */
class GetBravomexUseCaseFactory(
    private val repositoryProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        1 -> GetBravomexByLocationUseCase(repositoryProvider.get() as GetBravomexByLocationRepository)
        else -> throw IllegalArgumentException("unknown use case kind $kind")
    }
}
