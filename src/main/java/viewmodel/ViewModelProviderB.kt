package viewmodel

import app.core.TypedProvider
import app.feed.repository.FeedReactionRepository2
import app.feed2.FeedReactionDelegate
import inject.Provider2

class ViewModelProviderB(
    val feedReactionRepositoryProvider: Provider2<FeedReactionRepository2>
) : TypedProvider {
    /**
     * Nothing is cached; every get() builds a fresh delegate from the repository.
     */
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
