/*
 * Dagger factory for a FeedListRepository. Each get() pulls from all five providers and wraps the
 * results in a CommunityProfileFeedsRepositoryImpl.
 */
package social.feed.listeners

import app.feed.repository.FeedListRepository
import app.mapping.Mapper
import app.prefs.PreferenceStore
import config.RemoteConfig
import dagger.internal.Factory
import feed2.FeedStore
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.SocialApiResult
import id.belvotra.social_api.data.repository.CommunityProfileFeedsRepositoryImpl
import id.belvotra.social_api.domain.model.FeedModel
import javax.inject.Provider
import social.feed.api.SocialFeedApi

/** Builds a community profile's feed on every get; [id] is the binding's number in the component (1). */
@Suppress("UNCHECKED_CAST")
class PinnedFeedSourceFactory(
    private val apiProvider: Provider<SocialFeedApi>,
    private val preferenceStoreProvider: Provider<PreferenceStore>,
    private val remoteConfigProvider: Provider<RemoteConfig>,
    private val dataSourceProvider: Provider<*>,
    private val mapperProvider: Provider<*>,
    val id: Int,
) : Factory<FeedListRepository> {
    /**
     * The data source and mapper providers are untyped, so they are cast here. A wrong data source
     * fails with ClassCastException at once. The Mapper's type arguments are erased, so a mismatch
     * there surfaces only when the mapper runs.
     */
    override fun get(): FeedListRepository = CommunityProfileFeedsRepositoryImpl(
        apiProvider.get(),
        preferenceStoreProvider.get(),
        remoteConfigProvider.get(),
        dataSourceProvider.get() as FeedStore,
        mapperProvider.get() as Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>
    )
}
