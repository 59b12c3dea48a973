/*
 * Dagger factory: each get pulls the feed list repository from its provider and returns a newly
 * created FeedReactionDelegate wrapping it.
 */
package viewmodel

import dagger.internal.Factory
import app.feed.repository.FeedListRepository
import app.feed2.FeedReactionDelegate
import javax.inject.Provider

class MyCommunitiesFeedsDelegateFactory(
    val feedReactionRepositoryProvider: Provider<FeedListRepository>
) : Factory<Any> {
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
