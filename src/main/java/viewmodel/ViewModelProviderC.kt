package viewmodel

import dagger.internal.Factory
import app.feed.repository.FeedReactionRepository2
import app.feed2.FeedReactionDelegate
import javax.inject.Provider

class ViewModelProviderC(
    val feedReactionRepositoryProvider: Provider<FeedReactionRepository2>
) : Factory<Any> {
    /**
     * Returns a new FeedReactionDelegate wrapping the repository from the provider.
     */
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
