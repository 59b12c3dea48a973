package repository

import app.data.ChatDependency
import javax.inject.Provider
import mission2.DelegatingRepository

/** Builds the coach-request use case over the matchmaking requests repository, a new one on every get(). */
class RepositoryProviderWrapper(private val repositoryProvider: Provider<*>) : Provider<Any> {
    override fun get(): Any = DelegatingRepository(repositoryProvider.get() as ChatDependency)
}
