/*
 * Builds a CreateCommunityPostViewModel from six providers on every get() call. Each call asks
 * every provider again, so whether two view models share a repository or service depends on how
 * those providers are scoped.
 */
package app.di11

import app.network.api.PostApi
import app.util.AppUtils
import app.prefs.PreferenceStore
import app.feed.dao.SocialPostRepository
import id.belvotra.social.models.feed.CommunityNewsFeed
import id.belvotra.social.models.feed.CommunityTimelineFeed
import id.belvotra.social.models.feed.NewsFeed
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.view.post.CreateCommunityPostViewModel
import javax.inject.Provider
import dagger.internal.Factory

class CreateCommunityPostViewModelFactory(
    val module: AppUtils,
    val contentService: Provider<PostApi>,
    val serviceWrapper: Provider<ServiceWrapper>,
    val preference: Provider<PreferenceStore>,
    val feedRepository: Provider<SocialPostRepository<CommunityTimelineFeed>>,
    val communityNewsFeedRepository: Provider<SocialPostRepository<CommunityNewsFeed>>,
    val newsFeedRepository: Provider<SocialPostRepository<NewsFeed>>,
) : Factory<Any> {
    /**
     * Values are resolved in field order, but the constructor takes them in a different order:
     * preference store and the three feed repositories first, then the post API and the service
     * wrapper.
     */
    override fun get(): Any {
        val postApi = contentService.get()
        val wrapper = serviceWrapper.get()
        val preferenceStore = preference.get()
        val timelineFeeds = feedRepository.get()
        val communityNewsFeeds = communityNewsFeedRepository.get()
        val newsFeeds = newsFeedRepository.get()

        return CreateCommunityPostViewModel(
            preferenceStore,
            timelineFeeds,
            communityNewsFeeds,
            newsFeeds,
            postApi,
            wrapper
        )
    }
}
