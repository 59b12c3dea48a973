/*
 * Wires the auto-post screens: inject gives each activity a ViewModelFactory over one fixed map of
 * view-model providers, plus the shared analytics tracker. Every Provider here is a plain lambda,
 * so each get() builds a fresh object graph, down to a new Retrofit service, and nothing is cached
 * between calls. The env base URL and the auth OkHttp client are read each time a service is
 * built, so a changed base URL reaches only services built after the change.
 */
package app.tracking

import androidx.lifecycle.ViewModel
import animation.ActivityComponent
import app.analytic.di.AnalyticComponent
import app.auth.di.AuthComponent
import app.autopost.AutoPostKeyService
import app.autopost.PostTemplateRepository
import app.autopost2.AutoPostViewModel
import app.common.ComponentProvider
import app.di11.ViewModelFactory
import app.dispatch.DispatcherProviderImpl
import app.mapper.ResponseMapper
import app.mapper.SwitchResponseMapper
import app.mapping.Mapper
import app.mapping2.CommunityProfileTypeMapper
import app.mapping2.CreatePostTemplateMapper
import app.mapping2.ImageTypeMapper
import app.mapping2.MediaRecommendationMapper
import app.mapping2.PostPlaceholderMapper
import app.mapping2.ProductTypeMapper
import app.mapping2.SimpleProductTypeMapper
import app.mapping3.DtoMapper
import app.media.ui.FullWidthImageProductRecommendationMediaDataUiModel
import app.remoteconfig.RemoteConfigModule
import app.ui.support.PostTemplateViewModel
import autopost.di.PlaceholderFetcher
import autopost.di.AutoPostKeyToggleUpdater
import autopost.di.AutoPostTemplateToggleChecker
import autopost.di.PlaceholderPublisher
import autopost.di.PostTemplateCreator
import autopost.di.PostTemplateFetcher
import autopost.di.PostTemplateUpdater
import captionlist.ChooseCaptionViewModel
import core.ApplicationComponent
import id.belvotra.autopost.data.dtos.FullWidthImageProductRecommendationMediaDataDto
import id.belvotra.autopost.data.dtos.PostTemplateResultDto
import id.belvotra.autopost.data.dtos.PublishPlaceholderRequestDto
import id.belvotra.autopost.data.repositories.AutoPostKeyToggleRepositoryImpl
import id.belvotra.autopost.data.repositories.AutoPostRepositoryImpl
import id.belvotra.autopost.domain.models.PostTemplate
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import id.belvotra.autopost.presentation.AutoPostMainActivity
import id.belvotra.autopost.presentation.caption.ChooseCaptionActivity
import id.belvotra.autopost.presentation.createtemplate.CreateTemplateActivity
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import storage.StorageComponent
import template.api.PostTemplateApi

/**
 * Built once by ComponentProvider.provideTrackingComponent on the shared application, remote
 * config, auth, storage and analytics components, which it keeps for the graphs built on it.
 * It is also the auto-post screens' injector: they cast it to ActivityComponent.
 */
class TrackingComponent(
    @JvmField val applicationComponent: ApplicationComponent,
    @JvmField val remoteConfigComponent: RemoteConfigModule.RemoteConfigComponent,
    @JvmField val authComponent: AuthComponent,
    @JvmField val storageComponent: StorageComponent,
    @JvmField val analyticComponent: AnalyticComponent,
) : TrackingComponentApi, ActivityComponent {

    /** A service on the auth client, at the env's base URL. */
    private fun <T> service(api: Class<T>): T =
        createRetrofit(ComponentProvider.provideEnvComponent().getSettingsStore().baseUrl, authComponent.okHttpClient).create(api)

    // The auto-post graph: the template repository with its mappers, and the posted-flag store.
    @Suppress("UNCHECKED_CAST")
    private val postTemplateRepositoryProvider = Provider<PostTemplateRepository> {
        // A new repository is built on every get(), wrapping a new PostTemplateApi service and the
        // mapper chain. The casts to Mapper are unchecked, so a mapper whose real types differ
        // fails only when it maps a value, not here.
        AutoPostRepositoryImpl(
            service(PostTemplateApi::class.java),
            PostPlaceholderMapper(
                MediaRecommendationMapper(
                    ImageTypeMapper(),
                    ProductTypeMapper(),
                    SimpleProductTypeMapper(),
                    CommunityProfileTypeMapper(),
                    DtoMapper(1) as Mapper<FullWidthImageProductRecommendationMediaDataDto, FullWidthImageProductRecommendationMediaDataUiModel>,
                )
            ),
            SwitchResponseMapper(1) as Mapper<PostTemplateResultDto, List<PostTemplate>>,
            CreatePostTemplateMapper(),
        )
    }

    /**
     * This is also new on every get(), each with its own DispatcherProviderImpl over the auth
     * repository that storageComponent returns.
     */
    private val autoPostKeyServiceProvider = Provider<AutoPostKeyService> {
        AutoPostKeyToggleRepositoryImpl(storageComponent.getAuthRepository(), DispatcherProviderImpl())
    }

    /** The auto-post screens' view models, by class, for the factory that inject hands them. */
    @Suppress("UNCHECKED_CAST")
    private val viewModelProviders: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        AutoPostViewModel::class.java to Provider<ViewModel> {
            // The fetcher and the publisher each call get(), so this view model holds two separate
            // repository instances, not one shared instance.
            AutoPostViewModel(
                PlaceholderFetcher(postTemplateRepositoryProvider.get()),
                PlaceholderPublisher(
                    postTemplateRepositoryProvider.get(),
                    ResponseMapper(1) as Mapper<ProductRecommendationMediaUiModel, PublishPlaceholderRequestDto.Media>,
                ),
                AutoPostKeyToggleUpdater(autoPostKeyServiceProvider.get()),
            )
        },
        ChooseCaptionViewModel::class.java to Provider<ViewModel> {
            // remoteConfig() is called when the view model is created, and the checker keeps
            // whatever object it returned then.
            ChooseCaptionViewModel(
                PostTemplateFetcher(postTemplateRepositoryProvider.get()),
                AutoPostTemplateToggleChecker(remoteConfigComponent.remoteConfig()),
            )
        },
        PostTemplateViewModel::class.java to Provider<ViewModel> {
            // The creator and the updater likewise get separate repository instances.
            PostTemplateViewModel(
                PostTemplateCreator(postTemplateRepositoryProvider.get()),
                PostTemplateUpdater(postTemplateRepositoryProvider.get()),
            )
        },
    )

    /**
     * Each inject builds a new ViewModelFactory over the same provider map, so screens share the
     * map while every provider still builds a new object per get().
     */
    override fun inject(activity: AutoPostMainActivity) {
        activity.viewModelFactory = ViewModelFactory(viewModelProviders)
        activity.analytics = analyticComponent.analyticsTracker
    }

    override fun inject(activity: ChooseCaptionActivity) {
        activity.viewModelFactory = ViewModelFactory(viewModelProviders)
        activity.analytics = analyticComponent.analyticsTracker
    }

    /**
     * The wiring is the same, except that the tracker goes into eventTracker; no analytics field
     * is set for this screen.
     */
    override fun inject(activity: CreateTemplateActivity) {
        activity.viewModelFactory = ViewModelFactory(viewModelProviders)
        activity.eventTracker = analyticComponent.analyticsTracker
    }
}
