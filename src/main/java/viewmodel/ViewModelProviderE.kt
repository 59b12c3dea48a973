package viewmodel

import dagger.internal.Factory
import app.feed.repository.FeedReactionRepository2
import app.feed2.FeedReactionDelegate
import javax.inject.Provider

class ViewModelProviderE(
    val feedReactionRepositoryProvider: Provider<FeedReactionRepository2>
) : Factory<Any> {
    /**
     * Builds a new delegate per call from the feed reaction repository.
     */
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
