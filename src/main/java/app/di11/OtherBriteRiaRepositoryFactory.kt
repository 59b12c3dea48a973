package app.di11

import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import app.prefs.PreferenceStore
import app.dispatch.DispatcherProvider
import app.feed.dao.SocialPostRepository
import id.belvotra.social.models.feed.CommunityNewsFeed
import id.belvotra.social.models.feed.CommunityTimelineFeed
import id.belvotra.social.models.feed.NewsFeed
import id.belvotra.social.repository.leader_profile.OtherBriteRiaRepositoryImpl
import inject.Provider2
import network.NetworkClientFactory
import app.core.TypedProvider

/**
 * Each get() resolves every provider again and builds a new OtherBriteRiaRepositoryImpl.
 * Whether instances are shared depends on the providers passed in.
 */
class OtherBriteRiaRepositoryFactory(
    val module: NetworkClientFactory,
    val dispatcherProvider: Provider2<DispatcherProvider>,
    val connectionService: Provider2<LeaderCommunityApi>,
    val contentService: Provider2<PostApi>,
    val newsFeedPostRepository: Provider2<SocialPostRepository<NewsFeed>>,
    val communityNewsFeedRepository: Provider2<SocialPostRepository<CommunityNewsFeed>>,
    val communityTimelineFeedRepository: Provider2<SocialPostRepository<CommunityTimelineFeed>>,
    val preference: Provider2<PreferenceStore>,
) : TypedProvider<Any> {

    override fun get(): Any {

        // Arguments are positional and must follow the constructor's order: dispatcher, the two
        // APIs, the three feed repositories, then preferences.
        return OtherBriteRiaRepositoryImpl(
            dispatcherProvider.get(),
            connectionService.get(),
            contentService.get(),
            newsFeedPostRepository.get(),
            communityNewsFeedRepository.get(),
            communityTimelineFeedRepository.get(),
            preference.get()
        )
    }
}
