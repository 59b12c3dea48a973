/*
 * Builds one dependency per factory instance, choosing what to construct by the index given at
 * construction. Most branches cast the single provider's value and wrap it in a tracker, fetcher,
 * mapper, repository, use case or provider. Three branches turn a Retrofit or OkHttpClient into an
 * API service instead. get reads the provider and constructs a new object on every call, so
 * nothing is cached here. The provider's value must match the type the index expects, or the cast
 * throws.
 */
package app.tracking

import app.api.SegmentApi
import app.autopost.PostTemplateRepository
import app.banner.network.GaldeVioV1Api as BannerContentService
import dagger.internal.Factory
import repository.ProductDiscussionRepository
import app.fraud.KycVerificationStatusSource
import app.frauddetection2.FraudVerificationRepository
import app.highlight3.HighlightProductMapper
import app.highlight3.ProductResponseMapper
import app.repository.OtherBriteRiaRepository
import app.login.data.BelvotraAuthNotesProvider
import app.notification.NotificationRepository
import app.productreview.ProductReviewRepository
import app.productreview.usecase.ReviewSearchUseCase
import app.profile.AddressDataSourceImpl
import app.repository.AddressRepository
import app.report.PostReportApi
import app.report2.ReportedPostProvider
import app.social.ProductDiscussionListUseCase
import app.social.notification.NotificationUseCaseImpl
import app.remote.api.GarveroOrderApi as OrderService
import autopost.di.PostTemplateFetcher
import catalog.api.CatalogApi as CatalogService
import config.RemoteConfig
import config.provider.CenterBottomNavigationConfigProviderImpl
import javax.inject.Provider
import discussion.api.ProductGalleryApi
import id.belvotra.network.createNetworkClientMoshi
import id.belvotra.segmentapi.data.repository.SegmentApiRepositoryImpl
import id.belvotra.social2.data.repository.catalog.CatalogSocialRepositoryImpl
import briteRia.BriteRiaDelegate
import okhttp3.OkHttpClient
import dagger.internal.Preconditions
import retrofit2.Retrofit

class ServiceFactory constructor(
    val provider: Provider<*>,
    val index: Int
) : Factory<Any> {
    override fun get(): Any {
        // Only 0 through 15 have their own branch. Index 16 and every other value, including
        // negatives, fall through to the discussion list use case, so an unknown index fails only
        // if the provider does not return a ProductDiscussionRepository.
        val service = when (index) {
            0 -> (provider.get() as EventSink).let {
                AppsFlyerAnalyticsTracker(it)
            }
            1 -> (provider.get() as PostTemplateRepository).let {
                PostTemplateFetcher(it)
            }
            // Created services are checked to be non-null before they are handed out
            2 -> (provider.get() as Retrofit).create(BannerContentService::class.java).also {
                Preconditions.checkNotNullFromProvides(it)
            }
            3 -> (provider.get() as Retrofit).create(CatalogService::class.java).also {
                Preconditions.checkNotNullFromProvides(it)
            }
            4 -> (provider.get() as FraudVerificationRepository).let {
                KycVerificationStatusSource(it)
            }
            // Index 5 and index 12 both read RemoteConfig but build different objects from it.
            5 -> (provider.get() as RemoteConfig).let {
                BelvotraAuthNotesProvider(it)
            }
            6 -> (provider.get() as OkHttpClient).let {
                // Unlike indices 2 and 3, which take a ready Retrofit, this branch builds its own
                // Moshi-backed client from the OkHttpClient with a fixed order API base URL.
                createNetworkClientMoshi("https://api.order.shop.example/", it).create(OrderService::class.java).also { service ->
                    Preconditions.checkNotNullFromProvides(service)
                }
            }
            7 -> (provider.get() as HighlightProductMapper).let {
                ProductResponseMapper(it)
            }
            8 -> (provider.get() as ProductReviewRepository).let {
                ReviewSearchUseCase(it)
            }
            9 -> (provider.get() as AddressRepository).let {
                AddressDataSourceImpl(it)
            }
            10 -> (provider.get() as SegmentApi).let {
                SegmentApiRepositoryImpl(it)
            }
            11 -> (provider.get() as PostReportApi).let {
                ReportedPostProvider(it)
            }
            12 -> (provider.get() as RemoteConfig).let {
                CenterBottomNavigationConfigProviderImpl(it)
            }
            13 -> (provider.get() as OtherBriteRiaRepository).let {
                BriteRiaDelegate(it)
            }
            14 -> (provider.get() as NotificationRepository).let {
                NotificationUseCaseImpl(it)
            }
            15 -> (provider.get() as ProductGalleryApi).let {
                CatalogSocialRepositoryImpl(it)
            }
            else -> (provider.get() as ProductDiscussionRepository).let {
                ProductDiscussionListUseCase(it)
            }
        }
        return service
    }
}
