package viewmodel

import app.core.TypedProvider
import app.feed.repository.FeedReactionRepository2
import app.feed2.FeedReactionDelegate
import inject.Provider2

class ViewModelProviderE(
    val feedReactionRepositoryProvider: Provider2<FeedReactionRepository2>
) : TypedProvider {
    /**
     * Builds a new delegate per call from the feed reaction repository.
     */
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
