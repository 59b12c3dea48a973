/*
 * Supplies an OtherBriteRiaRepositoryImpl built from a dispatcher provider, the leader community
 * API, the post API, a preference store and three feed repositories. The three repositories are
 * told apart only by their feed type argument: NewsFeed, CommunityNewsFeed or
 * CommunityTimelineFeed.
 */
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
import javax.inject.Provider
import network.NetworkClientFactory
import dagger.internal.Factory

/**
 * Each get() resolves every provider again and builds a new OtherBriteRiaRepositoryImpl.
 * Whether instances are shared depends on the providers passed in.
 */
class OtherBriteRiaRepositoryFactory(
    val module: NetworkClientFactory,
    val dispatcherProvider: Provider<DispatcherProvider>,
    val connectionService: Provider<LeaderCommunityApi>,
    val contentService: Provider<PostApi>,
    val newsFeedPostRepository: Provider<SocialPostRepository<NewsFeed>>,
    val communityNewsFeedRepository: Provider<SocialPostRepository<CommunityNewsFeed>>,
    val communityTimelineFeedRepository: Provider<SocialPostRepository<CommunityTimelineFeed>>,
    val preference: Provider<PreferenceStore>,
) : Factory<Any> {

    override fun get(): Any {

        // Providers are called in declaration order while the arguments are evaluated. If one
        // throws, the ones already called have produced their values but no repository is built.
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
