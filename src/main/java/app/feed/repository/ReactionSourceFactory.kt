/*
 * Dagger factory for a FeedListRepository backed by MyCommunitiesFeedsRepositoryImpl. Each get
 * takes the API, preference store and remote config from their providers and adds a new
 * PostFeedDataSourceImpl, so two repositories never share a store.
 */
package app.feed.repository

import app.mapping.Mapper
import app.prefs.PreferenceStore
import config.RemoteConfig
import dagger.internal.Factory
import id.belvotra.social_api.data.datasource.PostFeedDataSourceImpl
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.SocialApiResult
import id.belvotra.social_api.data.repository.MyCommunitiesFeedsRepositoryImpl
import id.belvotra.social_api.domain.model.FeedModel
import javax.inject.Provider
import social.feed.api.SocialFeedApi

/** Builds the feed of the user's communities on every get, each with its own new store. */
@Suppress("UNCHECKED_CAST")
class ReactionSourceFactory(
    private val apiProvider: Provider<SocialFeedApi>,
    private val preferenceStoreProvider: Provider<PreferenceStore>,
    private val remoteConfigProvider: Provider<RemoteConfig>,
    private val mapperProvider: Provider<*>,
) : Factory<FeedListRepository> {
    /**
     * The mapper provider is untyped, so its value is cast unchecked to the list mapper the
     * repository needs. A mapper of another type is not caught here.
     */
    override fun get(): FeedListRepository = MyCommunitiesFeedsRepositoryImpl(
        apiProvider.get(),
        preferenceStoreProvider.get(),
        remoteConfigProvider.get(),
        PostFeedDataSourceImpl(),
        mapperProvider.get() as Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>
    )
}
