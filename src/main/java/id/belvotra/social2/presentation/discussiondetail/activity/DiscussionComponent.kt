package id.belvotra.social2.presentation.discussiondetail.activity

import android.content.Context
import analytics2.AnalyticsTracker
import animation.MainComponent
import app.common.ComponentProvider
import app.core.ScopedProvider
import app.di.providers.FeaturedReviewMapper
import app.di.providers.TaskProviderFactory
import app.dispatch.DispatcherProvider
import app.hint.HintTextProviderFactory
import app.inject.SessionServiceProvider
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.mapping.Mapper
import app.provider.DiscussionProviders
import app.settings.SettingsStore
import app.support.AppUtils as SupportAppUtils
import app.upload.ImageUploaderProvider
import app.util4.AppUtils as Util4AppUtils
import discussion.api.ProductDiscussionApi
import id.belvotra.image_utils.external.CompressImageImpl
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.socialproduct.domain.models.FeaturedReview
import imaging.ImageCompressor
import javax.inject.Provider
import media.MediaDependencies
import okhttp3.OkHttpClient
import service.ServiceModule

/**
 * The discussion detail screen's component: the sources that its setupDependencyInjection joins
 * into the replies repository, the use cases and the view model factory. It is built from the
 * app's shared auth, env, network, analytics and remote config components, as the
 * create-discussion screen's SocialComponentBuilder is. Member names are the ones the screen reads.
 */
class DiscussionComponent(
    private val context: Context,
    mainComponent: MainComponent,
) : MediaDependencies {

    private val remoteConfig = ComponentProvider.provideRemoteConfigComponent().remoteConfig()

    private val socialProductModule = ServiceModule(
        SupportAppUtils.getNetworkServiceComponent(context).retrofit,
        remoteConfig,
        mainComponent.dispatcherProvider
    )

    /** The social backend's OkHttpClient. */
    val contextProvider: Provider<OkHttpClient> =
        Provider { ViewUtils.getAuthComponent(context).okHttpClient }

    /** The settings that give the discussion services' URL. */
    val dateFormatterProvider: Provider<SettingsStore> =
        Provider { ComponentProvider.provideEnvComponent().getSettingsStore() }

    val discussionServiceProvider: Provider<ProductDiscussionApi> =
        ScopedProvider.of(SessionServiceProvider(contextProvider, dateFormatterProvider))

    @Suppress("UNCHECKED_CAST")
    val featuredReviewMapperProvider: Provider<Mapper<ReviewDto, FeaturedReview>> = Provider {
        FeaturedReviewMapper(TaskProviderFactory.InstanceHolder.INSTANCE.get() as Mapper<BriteRiaDto, BriteRia>)
    }

    /** The app's coroutine dispatchers. */
    val userIdProvider: Provider<DispatcherProvider> = Provider { mainComponent.dispatcherProvider }

    val uploadImageProvider = ImageUploaderProvider(Provider { ComponentProvider.provideAppEnv(context).useCase })

    val userSessionProvider = DiscussionProviders.ArchiveServiceProvider(socialProductModule)

    val stringProvider = DiscussionProviders.CancelServiceProvider(socialProductModule)

    val analyticsProvider = DiscussionProviders.ExecutionScopeProvider(mainComponent)

    val remoteConfigProvider = HintTextProviderFactory(Provider { remoteConfig })

    val ioDispatcherProvider = DiscussionProviders.ReportingReasonListProvider(socialProductModule)

    val mainDispatcherProvider = DiscussionProviders.StatusServiceProvider(socialProductModule)

    /** The screen's media dependencies: this component, which compresses through CompressImageImpl. */
    val mediaDependencies: Any get() = this

    override fun imageCompress(): ImageCompressor = CompressImageImpl(context)

    /** The screen's app dependencies: this component, which gives the app's event tracker. */
    val appDependencies: DiscussionComponent get() = this

    fun eventAnalytics(): AnalyticsTracker = Util4AppUtils.getAnalyticsComponent(context).analyticsTracker
}

/** The discussion detail screen's component, for the given screen. */
fun MainComponent.discussionComponent(context: Context): DiscussionComponent = DiscussionComponent(context, this)
