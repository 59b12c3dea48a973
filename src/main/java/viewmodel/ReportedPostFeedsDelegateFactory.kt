/*
 * Dagger factory: each get obtains the feed list repository from its provider and hands back a new
 * FeedReactionDelegate built on it.
 */
package viewmodel

import dagger.internal.Factory
import app.feed.repository.FeedListRepository
import app.feed2.FeedReactionDelegate
import javax.inject.Provider

class ReportedPostFeedsDelegateFactory(
    val feedReactionRepositoryProvider: Provider<FeedListRepository>
) : Factory<Any> {
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
