/*
 * Each get() pulls fresh values from four providers and builds the post-feed repository. The
 * data-source and mapper providers are untyped, so their values are cast.
 */
package app.di4

import app.feed.repository.FeedListRepository
import app.mapping.Mapper
import app.prefs.PreferenceStore
import dagger.internal.Factory
import feed2.FeedStore
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.SocialApiResult
import id.belvotra.social_api.data.repository.MyPostFeedsRepositoryImpl
import id.belvotra.social_api.domain.model.FeedModel
import javax.inject.Provider
import social.feed.api.SocialFeedApi

/** Builds the user's own posts feed on every get; [id] is the binding's number in the component (1). */
@Suppress("UNCHECKED_CAST")
class UserFeedSourceFactory(
    private val apiProvider: Provider<SocialFeedApi>,
    private val preferenceStoreProvider: Provider<PreferenceStore>,
    private val dataSourceProvider: Provider<*>,
    private val mapperProvider: Provider<*>,
    val id: Int,
) : Factory<FeedListRepository> {
    /**
     * A wrong FeedStore type fails with ClassCastException here. A wrong mapper type fails only
     * when the mapper is used.
     */
    override fun get(): FeedListRepository = MyPostFeedsRepositoryImpl(
        apiProvider.get(),
        preferenceStoreProvider.get(),
        dataSourceProvider.get() as FeedStore,
        mapperProvider.get() as Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>
    )
}
