/*
 * Builds one of several dependencies, chosen by an integer kind fixed at construction, from two
 * untyped providers. Each branch casts both providers' results to the types it needs, so a kind
 * paired with the wrong providers throws a ClassCastException only when get() runs. Any kind
 * outside 0 to 3 yields a NotificationViewModel.
 */
package app.ui.bindings

import dagger.internal.Factory
import app.di.providers.ReviewDiscussionsMapper
import app.fraud.StringProvider
import app.fraud.UserDetailsSource
import javax.inject.Provider
import app.mapping.Mapper
import app.settings.SettingsStore
import app.social.notification.NotificationUseCase
import autopost.di.TokenVerifier
import id.belvotra.mapanbalance.usecase.GetBelvotraBalanceMutationUseCaseImpl
import id.belvotra.network.createRetrofit
import id.belvotra.profile.data.respository.UserProfileRepository
import id.belvotra.social.view.notification.NotificationViewModel
import okhttp3.OkHttpClient
import dornedor.DorneDorApi
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.socialproduct.domain.models.FeaturedReview

/**
 * Creates the dependency selected by [kind] from the two given providers.
 */
class ServiceFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val kind: Int
) : Factory<Any> {
    /**
     * Nothing is cached. Each call queries both providers again and builds a new object.
     */
    override fun get(): Any = when (kind) {
        0 -> KycIdCardViewModel(
            firstProvider.get() as UserDetailsSource,
            secondProvider.get() as StringProvider
        )
        1 -> GetBelvotraBalanceMutationUseCaseImpl(
            firstProvider.get() as DorneDorApi,
            secondProvider.get() as UserProfileRepository
        )
        // The base URL is read from SettingsStore on every get(), so each Retrofit instance uses
        // whatever value the store holds at that moment.
        2 -> {
            val okHttpClient = firstProvider.get() as OkHttpClient
            createRetrofit(
                (secondProvider.get() as SettingsStore).baseUrl,
                okHttpClient
            )
        }

        // Generic type arguments are erased at runtime, so these casts only check Mapper. A mapper
        // with the wrong type arguments fails only later, when it is used.
        3 -> ReviewDiscussionsMapper(
            firstProvider.get() as Mapper<BriteRiaDto, BriteRia>,
            secondProvider.get() as Mapper<ReviewDto, FeaturedReview>
        )

        else -> NotificationViewModel(
            firstProvider.get() as NotificationUseCase,
            secondProvider.get() as TokenVerifier
        )
    }
}
