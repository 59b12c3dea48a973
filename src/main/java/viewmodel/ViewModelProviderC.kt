package viewmodel

import app.core.TypedProvider
import app.feed.repository.FeedReactionRepository2
import app.feed2.FeedReactionDelegate
import inject.Provider2

class ViewModelProviderC(
    val feedReactionRepositoryProvider: Provider2<FeedReactionRepository2>
) : TypedProvider {
    /**
     * Returns a new FeedReactionDelegate wrapping the repository from the provider.
     */
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
