/*
 * Builds one of many dependencies on demand as a Dagger Factory, with the integer kind given at
 * construction choosing which. For kinds 0 to 16, source is treated as a javax.inject Provider.
 * Its get() result is cast to the single input that kind needs, then wrapped in a new object or
 * used to create a Retrofit service. Any other kind treats source as a RecommendationTracker whose
 * value is a Context, and opens a Room database from it. Nothing is cached, so each get() call
 * builds a fresh instance. A source or provided value of the wrong type fails with
 * ClassCastException at get().
 */
package app.di12

import android.content.Context
import androidx.room.Room
import app.auth.AuthInterceptor
import app.autopost.AutoPostKeyService
import autopost.di.AutoPostKeyToggleUpdater
import app.callback2.SegmentCheckRepositoryImpl
import app.campaign.CampaignRepository
import app.community.CommunityRepository
import config.RemoteConfig
import app.contact.config.SyncContactOnBinaankuProvider
import dagger.internal.Factory
import app.coroutine.SuspendTask
import app.data.session.RepositoryResultSource
import app.datetime.DatabaseMigrations
import javax.inject.Provider
import app.logging.ViewUtils
import app.mapping.Mapper
import syriren.SyriRen
import app.productreview.usecase.ShareToFeedToggleUseCase
import app.profile.source.CustomerProfileSourceImpl
import app.post.ImagePreviewUploader
import app.recommendation.RecommendationApi
import app.recommendation2.RecommendationTracker
import app.remote.api.ShareApi
import app.repository.ProfileRepository
import app.review.mapper.DiscussionDetailMapper
import app.session.SessionPreferences
import app.settings.UrlConfig
import app.splash.SplashRepository
import app.splash.domain.SplashNextImageFetcher
import config.provider.LeaderCommunityConnectionStatusProviderImpl
import id.belvotra.campaign.galdevio.domain.usecase.GetBannerContentUseCaseImpl
import id.belvotra.localstorage.MsaDb
import id.belvotra.network.createRetrofit
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.FeaturedReview
import okhttp3.OkHttpClient
import profileApi.ProfileApi
import retrofit2.Retrofit
import sync.SyncService

/**
 * Builds the dependency selected by [kind] from the given [source].
 */
class ServiceFactory(
    val source: Any,
    val kind: Int,
) : Factory<Any> {
    /**
     * Because kind is a val, one factory instance yields the same dependency type on every call.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            // Kind 0 produces a Retrofit from the provided OkHttpClient and a fixed base URL.
            // Kinds 5, 6 and 10 each expect a Retrofit from their own provider.
            val okHttpClient = (source as Provider<*>).get() as OkHttpClient
            createRetrofit(
                baseUrl = "https://api.backend.example/optimus/goid/",
                okHttpClient = okHttpClient,
            )
        }
        1 -> {
            val keyService = (source as Provider<*>).get() as AutoPostKeyService
            AutoPostKeyToggleUpdater(keyService)
        }
        2 -> {
            val repository = (source as Provider<*>).get() as CampaignRepository
            GetBannerContentUseCaseImpl(repository)
        }
        3 -> {
            val config = (source as Provider<*>).get() as RemoteConfig
            UrlConfig(config)
        }
        4 -> {
            val api = (source as Provider<*>).get() as SyncService
            RepositoryResultSource(api)
        }
        5 -> {
            val retrofit = (source as Provider<*>).get() as Retrofit
            // Retrofit returns a proxy implementing the annotated interface, and that proxy is
            // passed to ViewUtils.validateService before being returned. Kinds 6 and 10 repeat
            // this pattern with ShareApi and ProfileApi.
            val service = retrofit.create(SyriRen::class.java)
            ViewUtils.validateService(service)
            service
        }
        6 -> {
            val retrofit = (source as Provider<*>).get() as Retrofit
            val service = retrofit.create(ShareApi::class.java)
            ViewUtils.validateService(service)
            service
        }
        7 -> {
            val config = (source as Provider<*>).get() as RemoteConfig
            ShareToFeedToggleUseCase(config)
        }
        8 -> {
            val repo = (source as Provider<*>).get() as SessionPreferences
            AuthInterceptor(repo)
        }
        9 -> {
            val repo = (source as Provider<*>).get() as ProfileRepository
            CustomerProfileSourceImpl(repo)
        }
        10 -> {
            val retrofit = (source as Provider<*>).get() as Retrofit
            val service = retrofit.create(ProfileApi::class.java)
            ViewUtils.validateService(service)
            service
        }
        11 -> {
            val remoteConfig = (source as Provider<*>).get() as RemoteConfig
            SyncContactOnBinaankuProvider(remoteConfig)
        }
        12 -> {
            val repository = SegmentCheckRepositoryImpl(
                inbox = (source as Provider<*>).get() as SuspendTask
            )
            repository
        }
        13 -> {
            val repository = (source as Provider<*>).get() as CommunityRepository
            LeaderCommunityConnectionStatusProviderImpl(repository)
        }
        14 -> {
            // Generic type arguments are erased at runtime, so this cast checks only for Mapper. A
            // mapper with other type arguments would pass here and fail later, when
            // DiscussionDetailMapper uses it.
            @Suppress("UNCHECKED_CAST")
            val mapper = (source as Provider<*>).get() as Mapper<ReviewDto, FeaturedReview>
            DiscussionDetailMapper(mapper)
        }
        15 -> {
            val api = (source as Provider<*>).get() as RecommendationApi
            ImagePreviewUploader(api)
        }
        16 -> {
            val repository = (source as Provider<*>).get() as SplashRepository
            SplashNextImageFetcher(repository)
        }
        else -> {
            // Every kind outside 0 to 16 lands here, where source must be a RecommendationTracker
            // rather than a Provider. The application context is used so the database does not
            // keep a shorter-lived context alive.
            val context = (source as RecommendationTracker).value as Context
            val builder = Room.databaseBuilder(
                context.applicationContext,
                MsaDb::class.java,
                "msa_db" // Database Name
            )
            val migrations = DatabaseMigrations
            // Room chains these steps to upgrade an existing file. For example, a version 2
            // database runs migration2To3 and then migration3To4 to reach the version declared on
            // MsaDb.
            builder.addMigrations(
                migrations.migration1To2,
                migrations.migration2To3,
                migrations.migration3To4
            )
            // Room opens the underlying database lazily, on first access rather than here.
            builder.build()
        }
    }
}
