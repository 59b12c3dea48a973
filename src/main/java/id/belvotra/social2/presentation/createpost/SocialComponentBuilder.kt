package id.belvotra.social2.presentation.createpost

import androidx.lifecycle.ViewModel
import animation.MainComponent
import app.di.providers.FeaturedReviewMapper
import app.di.providers.TaskProviderFactory
import app.di11.ViewModelFactory
import app.mapper.SwitchResponseMapper
import app.mapping.Mapper
import app.mapping2.ReviewMapper2
import app.pdp.hint.PdpPostHintProvider
import app.remoteconfig.RemoteConfigModule
import app.social.ProductDiscussionFetchUseCase
import app.support.AppUtils as SupportAppUtils
import app.util4.AppUtils as Util4AppUtils
import discussion.ProductDiscussionMemoryFactory
import discussion.ProductDiscussionStore
import discussion.api.ProductDiscussionApi
import discussion.api.ProductDiscussionRequest
import id.belvotra.image_utils.external.CompressImageImpl
import id.belvotra.social2.data.dto.ProductDiscussionRequestDto
import id.belvotra.social2.data.repository.ProductDiscussionRepositoryImpl
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.domain.models.BriteRia
import javax.inject.Provider

/** Injects the write-a-discussion screen: its view model posts through the social backend. */
class SocialComponentBuilder {

    @Suppress("UNCHECKED_CAST")
    fun injectDependency(activity: CreateDiscussionActivity) {
        if (Util4AppUtils.remoteConfigComponent == null) {
            Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
        }
        val remoteConfig = Util4AppUtils.remoteConfigComponent!!.preferences()
        activity.injector = CompressImageImpl(activity)
        activity.eventTracker = Util4AppUtils.getAnalyticsComponent(activity).analyticsTracker
        val discussionApi = SupportAppUtils.getNetworkServiceComponent(activity).feed
            .create(ProductDiscussionApi::class.java)
        val briteRiaMapper = TaskProviderFactory.InstanceHolder.INSTANCE.get() as Mapper<BriteRiaDto, BriteRia>
        val repository = ProductDiscussionRepositoryImpl(
            ProductDiscussionMemoryFactory.Holder.INSTANCE.get() as ProductDiscussionStore,
            discussionApi,
            ReviewMapper2(FeaturedReviewMapper(briteRiaMapper)),
            SwitchResponseMapper(5) as Mapper<ProductDiscussionRequest, ProductDiscussionRequestDto>,
        )
        activity.viewModelFactory = ViewModelFactory(
            mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                CreateDiscussionViewModel::class.java to Provider {
                    CreateDiscussionViewModel(ProductDiscussionFetchUseCase(repository), PdpPostHintProvider(remoteConfig), remoteConfig)
                }
            )
        )
    }
}

val MainComponent.socialComponentBuilder: SocialComponentBuilder get() = SocialComponentBuilder()
