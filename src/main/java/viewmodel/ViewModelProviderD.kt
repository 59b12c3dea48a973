package viewmodel

import app.core.TypedProvider
import app.feed.repository.FeedReactionRepository2
import app.feed2.FeedReactionDelegate
import inject.Provider2

class ViewModelProviderD(
    val feedReactionRepositoryProvider: Provider2<FeedReactionRepository2>
) : TypedProvider {
    /**
     * Each get() creates its own delegate instance around the provided repository.
     */
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
