package usecase

import app.matchmaking.SectionItemsRepository
import dagger.internal.Factory
import javax.inject.Provider
import matchmaking.faq.MatchmakingFaqRepository

/** Builds what kind selects, a new one on every get(): 0 the FAQ section items over the FAQ repository. */
class RepositoryUseCaseFactory(
    private val repositoryProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> SectionItemsRepository(repositoryProvider.get() as MatchmakingFaqRepository)
        else -> throw IllegalArgumentException("unknown use case kind $kind")
    }
}
