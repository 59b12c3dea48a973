package viewmodel

import dagger.internal.Factory
import app.feed.repository.FeedReactionRepository2
import app.feed2.FeedReactionDelegate
import javax.inject.Provider

class ViewModelProviderD(
    val feedReactionRepositoryProvider: Provider<FeedReactionRepository2>
) : Factory<Any> {
    /**
     * Each get() creates its own delegate instance around the provided repository.
     */
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
