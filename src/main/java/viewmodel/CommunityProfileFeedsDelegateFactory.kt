/*
 * Dagger factory: every get call fetches the feed list repository from the provider and returns a
 * fresh FeedReactionDelegate around it.
 */
package viewmodel

import dagger.internal.Factory
import app.feed.repository.FeedListRepository
import app.feed2.FeedReactionDelegate
import javax.inject.Provider

class CommunityProfileFeedsDelegateFactory(
    val feedReactionRepositoryProvider: Provider<FeedListRepository>
) : Factory<Any> {
    override fun get(): Any {
        val repository = feedReactionRepositoryProvider.get()
        return FeedReactionDelegate(repository)
    }
}
