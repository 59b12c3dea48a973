/*
 * Dagger factory: on each get, builds a new FeedReactionDelegate from the feed list repository the
 * provider currently supplies.
 */
package viewmodel

import dagger.internal.Factory
import app.feed.repository.FeedListRepository
import app.feed2.FeedReactionDelegate
import javax.inject.Provider

class GenericPostFeedsDelegateFactory(
    val feedReactionRepositoryProvider: Provider<FeedListRepository>
) : Factory<Any> {
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
