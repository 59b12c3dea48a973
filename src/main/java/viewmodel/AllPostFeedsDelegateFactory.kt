/*
 * Dagger factory: each get takes a feed list repository from its provider and wraps it in a new
 * FeedReactionDelegate.
 */
package viewmodel

import dagger.internal.Factory
import app.feed.repository.FeedListRepository
import app.feed2.FeedReactionDelegate
import javax.inject.Provider

class AllPostFeedsDelegateFactory(
    val feedReactionRepositoryProvider: Provider<FeedListRepository>
) : Factory<Any> {
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
