/*
 * Creates objects on demand for the injection framework: one factory class serves seven bindings,
 * and the constructor's index decides which object get() builds from its two providers. Each call
 * to get() reads both providers and constructs a new instance. The providers must supply exactly
 * the types cast for that index. Two indexes produce Retrofit instances through createService, and
 * they differ only in where the base URL comes from.
 */
package app.result2

import dagger.internal.Factory
import app.prefs.PreferenceStore
import app.settings.SettingsStore
import usecase.PinImageToGalleryUseCase
import javax.inject.Provider
import id.belvotra.authentication.repository.MumSessionRepositoryImpl
import id.belvotra.catalog_inspiration.data.repository.CatalogInspirationRepositoryImpl
import id.belvotra.mapanbalance.repostiory.BelvotraBalanceRepositoryImpl
import id.belvotra.network.createRetrofit
import id.belvotra.social2.presentation.galleryslider.GallerySliderViewModel
import app.feed.repository.StyleBackgroundsRepository
import app.mapping.Mapper
import app.remote.api.CatalogApi
import belbevik.BalanceMutationApi
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import share.ShareWatermarkUseCase
import social.feed.api.SocialFeedApi
import app.balance.BelvotraBalanceMutationUiModel
import app.feed.StyleBackgroundModel
import catalog2.CatalogInspirationCollections
import id.belvotra.mapanbalance.model.dto.BalanceMutationResultDto
import id.belvotra.networkservice.dto.cataloginspiration.CatalogInspirationCollectionDto
import id.belvotra.social_api.data.dto.PostStyleDto

/**
 * Because of type erasure, generic casts such as the Mapper ones are unchecked at run time. A
 * provider with the wrong type arguments fails only later, when the mapper is used, while a wrong
 * raw type throws ClassCastException right at the cast.
 */
@Suppress("UNCHECKED_CAST")
internal class ServiceFactory(
    private val index: Int,
    private val first: Provider<*>,
    private val second: Provider<*>
) : Factory<Any> {
    /**
     * Indexes 0 to 5 pick a specific binding; any other value, negatives included, builds the
     * style-backgrounds repository.
     */
    override fun get(): Any = when (index) {
        0 -> MumSessionRepositoryImpl(
            first.get() as SessionApi,
            second.get() as PreferenceStore
        )
        1 -> CatalogInspirationRepositoryImpl(
            first.get() as CatalogApi,
            second.get() as Mapper<CatalogInspirationCollectionDto, CatalogInspirationCollections>
        )
        2 -> createService(
            first.get() as OkHttpClient,
            second.get() as SettingsStore,
            isAuthRetrofit = true
        )
        3 -> BelvotraBalanceRepositoryImpl(
            first.get() as BalanceMutationApi,
            second.get() as Mapper<BalanceMutationResultDto, BelvotraBalanceMutationUiModel>
        )
        4 -> createService(
            first.get() as OkHttpClient,
            second.get() as SettingsStore,
            isAuthRetrofit = false
        )
        5 -> GallerySliderViewModel(
            first.get() as PinImageToGalleryUseCase,
            second.get() as ShareWatermarkUseCase
        )
        else -> StyleBackgroundsRepository(
            first.get() as SocialFeedApi,
            second.get() as Mapper<PostStyleDto, List<StyleBackgroundModel>>
        )
    }

    private fun createService(
        okHttpClient: OkHttpClient,
        settingsStore: SettingsStore,
        isAuthRetrofit: Boolean
    ): Retrofit {
        // The auth variant calls enableNotifications on the store before building from a fixed
        // address. The other variant takes its base URL from the store's getToken value.
        return if (isAuthRetrofit) {
            settingsStore.enableNotifications()
            "https://auth.backend.example/".createRetrofit(okHttpClient)
        } else {
            settingsStore.getToken().createRetrofit(okHttpClient)
        }
    }
}
