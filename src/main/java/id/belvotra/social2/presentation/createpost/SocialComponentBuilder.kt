/*
 * Wires two discussion screens by hand: each injectDependency fills the screen's fields and sets a
 * ViewModelFactory whose single map entry builds the view model when asked. Both paths first make
 * sure the shared remote config component in Util4AppUtils exists. They then build one
 * ProductDiscussionRepositoryImpl through discussionRepository, which joins the Retrofit
 * discussion API, the in-memory discussion store and the mappers. The list fragment also takes
 * dispatchers and backend sources from the discussion detail screen's DiscussionComponent.
 */
package id.belvotra.social2.presentation.createpost

import android.content.Context
import androidx.lifecycle.ViewModel
import animation.MainComponent
import animation.getMainComponent
import app.di.providers.FeaturedReviewMapper
import app.di.providers.TaskProviderFactory
import app.di11.ViewModelFactory
import app.mapper.SwitchResponseMapper
import app.mapping.Mapper
import app.mapping2.ProductDiscussionsMapper
import app.pdp.hint.PdpPostHintProvider
import app.remoteconfig.RemoteConfigModule
import app.reaction.LikeFeedLottieUrlProviderImpl
import app.social.ProductDiscussionDeleteUseCase
import app.social.ProductDiscussionEditUseCase
import app.social.ProductDiscussionEnabledUseCase
import app.social.ProductDiscussionFetchUseCase
import app.social.ProductDiscussionListUseCase
import app.social.ProductDiscussionSubmitUseCase
import app.support.AppUtils as SupportAppUtils
import app.util4.AppUtils as Util4AppUtils
import discussion.ProductDiscussionMemoryFactory
import discussion.ProductDiscussionStore
import discussion.api.ProductDiscussionApi
import discussion.api.ProductDiscussionRequest
import id.belvotra.image_utils.external.CompressImageImpl
import id.belvotra.social2.data.dto.ProductDiscussionRequestDto
import id.belvotra.social2.data.repository.ProductDiscussionRepositoryImpl
import id.belvotra.social2.domain.usecase.product_discussion.LoadMoreDiscussionFromServerUseCase
import id.belvotra.social2.domain.usecase.product_discussion.RefreshDiscussionsFromServerUseCase
import id.belvotra.social2.domain.usecase.product_discussion.UpdateDiscussionsUseCaseImpl
import id.belvotra.social2.presentation.ProductDiscussionListFragment
import id.belvotra.social2.presentation.discussiondetail.activity.discussionComponent
import id.belvotra.social2.presentation.list_discussion.ProductDiscussionViewModel
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.domain.models.BriteRia
import javax.inject.Provider

/** Injects the write-a-discussion screen and the product discussion list: their view models talk to the social backend. */
class SocialComponentBuilder {

    @Suppress("UNCHECKED_CAST")
    fun injectDependency(activity: CreateDiscussionActivity) {
        // The remote config component is created on first use and kept in Util4AppUtils, so later
        // injections, including the gallery screen's, reuse the same one.
        if (Util4AppUtils.remoteConfigComponent == null) {
            Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
        }
        // The non-null assertion holds because the branch above has just filled the field if it
        // was null.
        val remoteConfig = Util4AppUtils.remoteConfigComponent!!.remoteConfig()
        // Gives the activity an image compressor bound to this activity.
        activity.injector = CompressImageImpl(activity)
        activity.eventTracker = Util4AppUtils.getAnalyticsComponent(activity).analyticsTracker
        // One repository per injection, captured by the Provider below, so every view model the
        // factory builds shares it.
        val repository = discussionRepository(activity)
        activity.viewModelFactory = ViewModelFactory(
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                CreateDiscussionViewModel::class.java to Provider {
                    // The create screen needs only the fetch use case, the post hint from remote
                    // config and remote config itself.
                    CreateDiscussionViewModel(ProductDiscussionFetchUseCase(repository), PdpPostHintProvider(remoteConfig), remoteConfig)
                }
            )
        )
    }

    /**
     * Injects the product's discussion list: its view model reads and changes the discussions
     * through one repository, and reacts and reports through the discussion detail screen's sources.
     */
    fun injectDependency(fragment: ProductDiscussionListFragment) {
        // requireContext throws if the fragment is not attached, so this must run after attach.
        val context = fragment.requireContext()
        if (Util4AppUtils.remoteConfigComponent == null) {
            Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
        }
        val remoteConfig = Util4AppUtils.remoteConfigComponent!!.remoteConfig()
        // A new DiscussionComponent is built for each injection; its providers are read inside the
        // Provider lambda, so each view model gets values fetched at build time.
        val discussionComponent = getMainComponent().discussionComponent(context)
        // Despite its name, userIdProvider yields the main component's DispatcherProvider, as
        // DiscussionComponent defines it; the refresh, load-more and update use cases share it.
        val dispatchers = discussionComponent.userIdProvider.get()
        val repository = discussionRepository(context)
        fragment.viewModelFactory = ViewModelFactory(
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                ProductDiscussionViewModel::class.java to Provider {
                    // Arguments are positional and must match the constructor's order; all seven
                    // repository use cases wrap the same repository instance.
                    ProductDiscussionViewModel(
                        ProductDiscussionListUseCase(repository),
                        RefreshDiscussionsFromServerUseCase(repository, dispatchers),
                        LoadMoreDiscussionFromServerUseCase(repository, dispatchers),
                        ProductDiscussionEnabledUseCase(repository),
                        ProductDiscussionSubmitUseCase(repository),
                        ProductDiscussionEditUseCase(repository),
                        ProductDiscussionFetchUseCase(repository),
                        discussionComponent.uploadImageProvider.get(),
                        discussionComponent.userSessionProvider.get(),
                        discussionComponent.stringProvider.get(),
                        UpdateDiscussionsUseCaseImpl(repository, dispatchers),
                        PdpPostHintProvider(remoteConfig),
                        discussionComponent.ioDispatcherProvider.get(),
                        discussionComponent.mainDispatcherProvider.get(),
                        ProductDiscussionDeleteUseCase(repository),
                        LikeFeedLottieUrlProviderImpl(remoteConfig),
                    )
                }
            )
        )
    }

    /**
     * The casts below to generic Mapper types are unchecked because of erasure; a mismatched type
     * would only show when the mapper is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun discussionRepository(context: Context): ProductDiscussionRepositoryImpl {
        // Retrofit builds the discussion API implementation from the app's network service
        // component.
        val discussionApi = SupportAppUtils.getNetworkServiceComponent(context).retrofit
            .create(ProductDiscussionApi::class.java)
        // The same singleton source that DiscussionComponent uses for its featured review mapper.
        val briteRiaMapper = TaskProviderFactory.InstanceHolder.INSTANCE.get() as Mapper<BriteRiaDto, BriteRia>
        // Arguments in order: the in-memory store, the API, the response mapper built on the
        // featured review mapper, and the request mapper.
        return ProductDiscussionRepositoryImpl(
            ProductDiscussionMemoryFactory.Holder.INSTANCE.get() as ProductDiscussionStore,
            discussionApi,
            ProductDiscussionsMapper(FeaturedReviewMapper(briteRiaMapper)),
            SwitchResponseMapper(5) as Mapper<ProductDiscussionRequest, ProductDiscussionRequestDto>,
        )
    }
}

/**
 * Each read builds a new builder; it holds no fields, so nothing carries over between injections.
 */
val MainComponent.socialComponentBuilder: SocialComponentBuilder get() = SocialComponentBuilder()
