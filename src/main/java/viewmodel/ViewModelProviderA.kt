package viewmodel

import app.core.TypedProvider
import app.feed.repository.FeedReactionRepository2
import app.feed2.FeedReactionDelegate
import inject.Provider2

class ViewModelProviderA(
    val feedReactionRepositoryProvider: Provider2<FeedReactionRepository2>
) : TypedProvider {
    /**
     * Each call gets the repository and returns a new FeedReactionDelegate built on it.
     */
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
