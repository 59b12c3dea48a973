package viewmodel

import dagger.internal.Factory
import app.feed.repository.FeedReactionRepository2
import app.feed2.FeedReactionDelegate
import javax.inject.Provider

class ViewModelProviderB(
    val feedReactionRepositoryProvider: Provider<FeedReactionRepository2>
) : Factory<Any> {
    /**
     * Nothing is cached; every get() builds a fresh delegate from the repository.
     */
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
