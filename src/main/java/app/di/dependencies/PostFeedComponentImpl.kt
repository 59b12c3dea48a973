/*
 * Builds the feed dependency graph and hands its pieces out through the AppDependencies getters.
 * The init block wraps each factory in ScopedProvider.of, and each factory is given earlier
 * providers as inputs. A provider must therefore be assigned before any factory that takes it or
 * any helper that reads it is created. The nested Provider classes adapt the four constructor
 * components: each reads its value from its component on every get and throws NullPointerException
 * on null. The getters call get() on a stored delegate provider, except getFeedReactionDelegate,
 * which builds a new repository on each call.
 */
package app.di.dependencies

import app.auth.di.AuthComponent
import app.community2.SwitchingProvider
import app.core.ScopedProvider
import app.datasource.ProviderFactory
import javax.inject.Provider
import env.DeviceInfoSource
import env.EnvComponent
import app.feed.AvailableFeedModel
import app.feed.LikeReactionExistModel
import app.feed.ReportReactionExistModel
import app.feed.StyleBackgroundModel
import feed2.PostFeedDataSourceFactory
import app.feed.mapper.AvailableFeedsMapperFactory
import app.feed.mapper.FeedMapperFactory
import app.feed.mapper.PostStyleMapperFactory
import app.feed.mapper.ReactionExistDetailMapperFactory
import app.feed.mapper.ReactionExistMapperFactory
import app.feed.repository.AuthRepository
import app.feed.repository.AvailableFeedsSource
import app.feed.repository.FeedReactionRepository
import app.feed.repository.FeedListRepository
import app.feed.repository.ReactionSourceFactory
import app.feed.repository.StyleBackgroundsSource
import app.contacts.data.BriteRiaDao
import app.di4.UserFeedSourceFactory
import app.feed2.FeedReactionDelegate
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import app.help2.ProviderFactory as FeedListSourceFactory
import app.history.scroll.ServiceFactory
import app.leader.repository.RepositoryProvider
import id.belvotra.social_api.data.datasource.PostFeedDataSourceImpl
import id.belvotra.social_api.data.dto.AvailableFeedsResultDto
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.PostStyleDto
import id.belvotra.social_api.data.dto.ReactionExistDto
import id.belvotra.social_api.data.dto.SocialApiResult
import id.belvotra.social_api.data.repository.OtherMumFeedsRepositoryImpl
import id.belvotra.social_api.domain.model.FeedModel
import app.mapping.Mapper
import app.mapping2.FeedReactionRepositoryImplFactory
import app.network.RetrofitServiceFactory
import app.prefs.PreferenceStore
import app.provider.KeyedFactory
import app.remoteconfig.RemoteConfigAccess
import app.remoteconfig.RemoteConfigModule.RemoteConfigComponent
import app.settings.SettingsStore
import app.tracking.ServiceProviderFactory
import app.ui.support.FeedRemoteSourceFactory
import sellevex.NetworkClientProvider
import config.RemoteConfig
import forceupdate.ForceUpdateFactory as PostStyleFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import social.feed.api.SocialFeedApi
import social.feed.listeners.PinnedFeedSourceFactory
import storage.StorageComponent
import storage.StorageProvider
import viewmodel.AllPostFeedsDelegateFactory
import viewmodel.CommunityProfileFeedsDelegateFactory
import viewmodel.MyCommunitiesFeedsDelegateFactory
import viewmodel.MyPostFeedsDelegateFactory
import viewmodel.GenericPostFeedsDelegateFactory
import viewmodel.ReportedPostFeedsDelegateFactory

/**
 * The suppression covers the as Provider<...> casts in init. Generics are erased, so a wrong cast
 * does not fail here. It fails with ClassCastException only where a value from get() is used as
 * the wrong type.
 */
@Suppress("UNCHECKED_CAST")
class PostFeedComponentImpl(
    authComponent: AuthComponent,
    envComponent: EnvComponent,
    storageComponent: StorageComponent,
    remoteConfigComponent: RemoteConfigComponent
) : AppDependencies {

    /**
     * The storage component, read directly only by createRepository. It is initialised at its
     * declaration, so it is set before init runs.
     */
    private val storageProvider: StorageProvider = storageComponent
    /**
     * Built from the OkHttpClient and SettingsStore adapters through ProviderFactory. Every API
     * call in this graph goes through socialFeedApiProvider, which is made from this provider.
     */
    private val retrofitProvider: Provider<Retrofit>
    private val socialFeedApiProvider: Provider<SocialFeedApi>
    /**
     * Not wrapped in ScopedProvider, so each get asks the storage component for the user store
     * again.
     */
    private val preferenceStoreProvider: UserSessionProvider
    /**
     * Also unwrapped. It reads the RemoteConfig from the remote config component on every get.
     */
    private val remoteConfigProvider: AnalyticsProvider
    private val feedMapperProvider: Provider<Mapper<FeedResultDto, FeedModel>>
    /**
     * Maps a whole API list result to a list of models on top of feedMapperProvider. All list
     * repositories and createRepository share it.
     */
    private val feedListMapperProvider: Provider<Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>>
    /**
     * The feed kinds come in pairs: a repository provider plus a delegate provider whose factory
     * takes only that repository provider.
     */
    private val allPostFeedsRepositoryProvider: Provider<FeedListRepository>
    private val allPostFeedsDelegateProvider: Provider<FeedRepository>
    private val myPostFeedsRepositoryProvider: Provider<FeedListRepository>
    private val myPostFeedsDelegateProvider: Provider<FeedRepository>
    private val genericPostFeedsRepositoryProvider: Provider<FeedListRepository>
    private val genericPostFeedsDelegateProvider: Provider<FeedRepository>
    private val myCommunitiesFeedsRepositoryProvider: Provider<FeedListRepository>
    private val myCommunitiesFeedsDelegateProvider: Provider<FeedRepository>
    /**
     * Unwrapped, like the other adapters. Only the reaction repository factory uses it.
     */
    private val briteRiaDaoProvider: ServiceProvider
    private val likeReactionMapperProvider: Provider<Mapper<ReactionExistDto, LikeReactionExistModel>>
    private val reportReactionMapperProvider: Provider<Mapper<ReactionExistDto, ReportReactionExistModel>>
    private val feedReactionRepositoryProvider: Provider<FeedReactionRepository>
    private val feedRemoteSourceProvider: Provider<FeedRemoteSource>
    private val availableFeedsMapperProvider: Provider<Mapper<AvailableFeedsResultDto, List<AvailableFeedModel>>>
    private val availableFeedsSourceProvider: Provider<AvailableFeedsSource>
    /**
     * Typed Any. It is the end of the available-feeds chain: mapper, then source, then this.
     */
    private val availableFeedsProvider: Provider<Any>
    private val authRepositoryProvider: Provider<AuthRepository>
    /**
     * Typed Any and built on authRepositoryProvider.
     */
    private val postStyleProvider: Provider<Any>
    private val postStyleMapperProvider: Provider<Mapper<PostStyleDto, List<StyleBackgroundModel>>>
    private val styleBackgroundsSourceProvider: Provider<StyleBackgroundsSource>
    /**
     * Typed Any. It is the end of the style-backgrounds chain: mapper, then source, then this.
     */
    private val styleBackgroundsProvider: Provider<Any>
    private val reportedPostFeedsRepositoryProvider: Provider<FeedListRepository>
    private val reportedPostFeedsDelegateProvider: Provider<FeedRepository>
    private val communityProfileFeedsRepositoryProvider: Provider<FeedListRepository>
    private val communityProfileFeedsDelegateProvider: Provider<FeedRepository>

    /**
     * Statements run in order. Each provider passed to a factory below is assigned first, and the
     * compiler enforces this only for direct reads, not for reads inside helper methods.
     */
    init {
        // Local because only the Retrofit factory uses them. Neither adapter touches its component
        // until get is called.
        val networkProvider = NetworkProvider(authComponent)
        val preferenceProvider = PreferenceProvider(envComponent)

        // Create retrofit provider
        retrofitProvider = ScopedProvider.of(
            createProviderForNetwork(networkProvider, preferenceProvider)
        ) as Provider<Retrofit>

        // Create service provider
        socialFeedApiProvider = ScopedProvider.of(
            RetrofitServiceFactory(retrofitProvider, 14)
        )

        // Create user session provider
        preferenceStoreProvider = UserSessionProvider(storageComponent)

        // Create remote config provider
        remoteConfigProvider = AnalyticsProvider(remoteConfigComponent)

        // Create mapper providers
        feedMapperProvider = ScopedProvider.of(FeedMapperFactory.Holder.INSTANCE)

        // Must come after feedMapperProvider, which it wraps.
        feedListMapperProvider = ScopedProvider.of(
            NetworkClientProvider(feedMapperProvider, 15)
        ) as Provider<Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>>

        // One shared instance is passed to every list repository factory except the my-communities
        // one.
        val dataSourceFactory = PostFeedDataSourceFactory.Holder.INSTANCE

        // Create repository providers
        allPostFeedsRepositoryProvider = ScopedProvider.of(
            createFeedSourceProvider(dataSourceFactory)
        ) as Provider<FeedListRepository>

        // Must follow allPostFeedsRepositoryProvider, which createFeedUseCaseProvider reads. An
        // earlier call would wrap null.
        allPostFeedsDelegateProvider = ScopedProvider.of(
            createFeedUseCaseProvider()
        ) as Provider<FeedRepository>

        // Takes the session store but not remote config. The all-posts and community-profile
        // repositories take both.
        myPostFeedsRepositoryProvider = ScopedProvider.of(
            UserFeedSourceFactory(socialFeedApiProvider, preferenceStoreProvider, dataSourceFactory, feedListMapperProvider, 1)
        )

        myPostFeedsDelegateProvider = ScopedProvider.of(
            MyPostFeedsDelegateFactory(myPostFeedsRepositoryProvider)
        ) as Provider<FeedRepository>

        genericPostFeedsRepositoryProvider = ScopedProvider.of(
            FeedListSourceFactory(socialFeedApiProvider, preferenceStoreProvider, dataSourceFactory, feedListMapperProvider, 1)
        ) as Provider<FeedListRepository>

        genericPostFeedsDelegateProvider = ScopedProvider.of(
            GenericPostFeedsDelegateFactory(genericPostFeedsRepositoryProvider)
        ) as Provider<FeedRepository>

        // The only list repository built without dataSourceFactory.
        myCommunitiesFeedsRepositoryProvider = ScopedProvider.of(
            ReactionSourceFactory(socialFeedApiProvider, preferenceStoreProvider, remoteConfigProvider, feedListMapperProvider)
        )

        myCommunitiesFeedsDelegateProvider = ScopedProvider.of(
            MyCommunitiesFeedsDelegateFactory(myCommunitiesFeedsRepositoryProvider)
        ) as Provider<FeedRepository>

        // Must be assigned before the reaction repository factory below, which takes it.
        briteRiaDaoProvider = ServiceProvider(storageComponent)

        // Both mappers read ReactionExistDto. They differ only in the model they produce: like
        // versus report.
        likeReactionMapperProvider = ScopedProvider.of(ReactionExistMapperFactory.Holder.INSTANCE)
        reportReactionMapperProvider = ScopedProvider.of(ReactionExistDetailMapperFactory.Holder.INSTANCE)

        // Combines the API, session store, DAO and both reaction mappers. getFeedRemoteSource
        // reaches it through feedRemoteSourceProvider.
        feedReactionRepositoryProvider = ScopedProvider.of(
            FeedReactionRepositoryImplFactory(
                socialFeedApiProvider, preferenceStoreProvider, briteRiaDaoProvider,
                likeReactionMapperProvider, reportReactionMapperProvider
            )
        )

        feedRemoteSourceProvider = ScopedProvider.of(
            FeedRemoteSourceFactory(feedReactionRepositoryProvider, remoteConfigProvider, 6)
        )

        // Start of the available-feeds chain. The mapper turns an AvailableFeedsResultDto into a
        // list of AvailableFeedModel.
        availableFeedsMapperProvider = ScopedProvider.of(AvailableFeedsMapperFactory.Holder.INSTANCE)

        availableFeedsSourceProvider = ScopedProvider.of(
            ServiceProviderFactory(socialFeedApiProvider, availableFeedsMapperProvider, 8)
        ) as Provider<AvailableFeedsSource>

        availableFeedsProvider = ScopedProvider.of(
            ServiceFactory(availableFeedsSourceProvider, 10)
        ) as Provider<Any>
        // postStyleProvider is built from this and must follow it.
        authRepositoryProvider = ScopedProvider.of(KeyedFactory(socialFeedApiProvider, 16)) as Provider<AuthRepository>

        postStyleProvider = ScopedProvider.of(
            PostStyleFactory(authRepositoryProvider, 16)
        )

        // Start of the style-backgrounds chain. The mapper turns a PostStyleDto into a list of
        // StyleBackgroundModel.
        postStyleMapperProvider = ScopedProvider.of(PostStyleMapperFactory.Holder.INSTANCE)

        // This factory takes its number first, ahead of the providers.
        styleBackgroundsSourceProvider = ScopedProvider.of(
            app.result2.ServiceFactory(6, socialFeedApiProvider, postStyleMapperProvider)
        ) as Provider<StyleBackgroundsSource>

        styleBackgroundsProvider = ScopedProvider.of(
            KeyedFactory(styleBackgroundsSourceProvider, 17)
        )
        // Gets neither the session store nor remote config. It has only the API, data source
        // factory and list mapper.
        reportedPostFeedsRepositoryProvider = ScopedProvider.of(
            SwitchingProvider(socialFeedApiProvider, dataSourceFactory, feedListMapperProvider, 1)
        ) as Provider<FeedListRepository>
        reportedPostFeedsDelegateProvider = ScopedProvider.of(
            ReportedPostFeedsDelegateFactory(reportedPostFeedsRepositoryProvider)
        ) as Provider<FeedRepository>

        // Takes the same arguments as the all-posts repository built in createFeedSourceProvider.
        communityProfileFeedsRepositoryProvider = ScopedProvider.of(
            PinnedFeedSourceFactory(
                socialFeedApiProvider, preferenceStoreProvider, remoteConfigProvider,
                dataSourceFactory, feedListMapperProvider, 1
            )
        )

        communityProfileFeedsDelegateProvider = ScopedProvider.of(
            CommunityProfileFeedsDelegateFactory(communityProfileFeedsRepositoryProvider)
        ) as Provider<FeedRepository>
    }

    /**
     * Joins the OkHttpClient and SettingsStore adapters into the factory that retrofitProvider
     * wraps.
     */
    private fun createProviderForNetwork(
        networkProvider: NetworkProvider,
        preferenceProvider: PreferenceProvider
    ): ProviderFactory {
        return ProviderFactory(networkProvider, preferenceProvider, 5)
    }

    /**
     * Reads socialFeedApiProvider, preferenceStoreProvider, remoteConfigProvider and
     * feedListMapperProvider from fields. Calling it before those are assigned passes null into
     * the factory.
     */
    private fun createFeedSourceProvider(
        dataSourceFactory: PostFeedDataSourceFactory
    ): RepositoryProvider {
        return RepositoryProvider(
            socialFeedApiProvider, preferenceStoreProvider, remoteConfigProvider,
            dataSourceFactory, feedListMapperProvider, 1
        )
    }

    /**
     * Reads allPostFeedsRepositoryProvider from its field rather than taking it as a parameter.
     */
    private fun createFeedUseCaseProvider(): AllPostFeedsDelegateFactory {
        return AllPostFeedsDelegateFactory(allPostFeedsRepositoryProvider)
    }

    /**
     * Unlike the other getters, this does not go through a ScopedProvider. Each call builds a new
     * delegate around a new repository.
     */
    override fun getFeedReactionDelegate(): FeedReactionDelegate {
        return FeedReactionDelegate(createRepository())
    }

    /**
     * Calls get on the API and list-mapper providers and reads the user store directly. A null
     * user store throws NullPointerException here. It makes its own PostFeedDataSourceImpl instead
     * of using dataSourceFactory.
     */
    private fun createRepository(): OtherMumFeedsRepositoryImpl {
        return OtherMumFeedsRepositoryImpl(
            socialFeedApiProvider.get(),
            storageProvider.getUserStore()!!,
            PostFeedDataSourceImpl(),
            feedListMapperProvider.get()
        )
    }

    /**
     * Asks the auth component for the client on every get. A null client throws
     * NullPointerException at the first Retrofit creation that calls get.
     */
    class NetworkProvider(authComponent: AuthComponent) : Provider<OkHttpClient> {
        private val authComponentSource: AuthComponent = authComponent

        override fun get(): OkHttpClient {
            return authComponentSource.getOkHttpClient()!!
        }

    }

    /**
     * Treats the env component as a DeviceInfoSource and reads the settings store on every get.
     * Null throws NullPointerException.
     */
    class PreferenceProvider(envComponent: EnvComponent) :
        Provider<SettingsStore> {
        private val deviceInfoSource: DeviceInfoSource = envComponent

        override fun get(): SettingsStore {
            return deviceInfoSource.getSettingsStore()!!
        }

    }

    /**
     * Reads the same user store that createRepository reads directly. Null throws
     * NullPointerException.
     */
    class UserSessionProvider(storageComponent: StorageComponent) :
        Provider<PreferenceStore> {
        private val storageProvider: StorageProvider = storageComponent

        override fun get(): PreferenceStore {
            return storageProvider.getUserStore()!!
        }

    }

    /**
     * Returns the component's RemoteConfig on every get. Null throws NullPointerException.
     */
    class AnalyticsProvider(remoteConfigComponent: RemoteConfigComponent) : Provider<RemoteConfig> {
        private val remoteConfigAccess: RemoteConfigAccess = remoteConfigComponent

        override fun get(): RemoteConfig {
            return remoteConfigAccess.remoteConfig()!!
        }

    }

    /**
     * Reads the DAO through getBriteRiaDao on every get. Null throws NullPointerException.
     */
    class ServiceProvider(storageComponent: StorageComponent) : Provider<BriteRiaDao> {
        private val storageProvider: StorageProvider = storageComponent

        override fun get(): BriteRiaDao {
            return storageProvider.getBriteRiaDao()!!
        }

    }

    /**
     * Returns the all-posts delegate.
     */
    override fun getSessionStore(): FeedRepository {
        return allPostFeedsDelegateProvider.get()
    }

    /**
     * Returns the remote source built on the reaction repository and remote config.
     */
    override fun getFeedRemoteSource(): FeedRemoteSource {
        return feedRemoteSourceProvider.get()
    }

    /**
     * Returns the my-posts delegate.
     */
    override fun getConfigStore(): FeedRepository {
        return myPostFeedsDelegateProvider.get()
    }

    /**
     * Returns the reported-posts delegate.
     */
    override fun getLogger(): FeedRepository {
        return reportedPostFeedsDelegateProvider.get()
    }

    /**
     * Returns the community-profile delegate.
     */
    override fun getCache(): FeedRepository {
        return communityProfileFeedsDelegateProvider.get()
    }

    /**
     * Returns the generic-posts delegate.
     */
    override fun getNetworkMonitor(): FeedRepository {
        return genericPostFeedsDelegateProvider.get()
    }

    /**
     * Returns the my-communities delegate.
     */
    override fun getScheduler(): FeedRepository {
        return myCommunitiesFeedsDelegateProvider.get()
    }
}
