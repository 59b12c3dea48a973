/*
 * Wires the balance screen's dependencies from the auth, profile and analytics components. The
 * constructor builds a provider graph ending in a ScreenProvider. engine() assembles a
 * BelvotraBalanceFetcher directly from a freshly built Retrofit service. injectFragment() hands a
 * fragment its analytics tracker and a view model factory. The nested providers ask their
 * component again on every get(), so they hold only the component references and no resolved
 * instances.
 */
package app.balance2

import app.analytic.di.AnalyticComponent
import app.auth.di.AuthComponent
import app.datasource.BelvotraBalanceFetcher
import app.datasource.ProviderFactory
import app.logging.ViewUtils
import app.profile4.ProfileComponent
import app.result2.ServiceFactory
import app.ui.observers.ScreenProvider
import belbevik.BalanceMutationApi
import sellevex.NetworkClientProvider
import data.mapper.DtoMapper
import app.balance.BelvotraBalanceMutationUiModel
import app.mapping.Mapper
import androidx.lifecycle.ViewModel
import id.belvotra.mapanbalance.model.dto.BalanceMutationResultDto
import id.belvotra.mapanbalance.page.BelvotraBalanceFragment
import id.belvotra.mapanbalance.page.BelvotraBalanceViewModel
import id.belvotra.mapanbalance.repostiory.BelvotraBalanceRepositoryImpl
import id.belvotra.network.createRetrofit
import id.belvotra.profile.data.respository.UserProfileRepository
import id.belvotra.profile.usecase.GetProfileUseCaseImpl
import okhttp3.OkHttpClient
import javax.inject.Provider
import service.ApiServiceProvider
import app.ui.bindings.ServiceFactory as UseCaseFactory
import app.di11.ViewModelFactory

class BelvotraBalanceComponent(
    val networkComponent: AuthComponent,
    val profileComponent: ProfileComponent,
    val navigator: AnalyticComponent,
) : Accessor {

    /**
     * Assigned only in init; injectFragment registers it as the provider for
     * BelvotraBalanceViewModel.
     */
    var viewModelFactories: ScreenProvider

    init {
        // Provider graph behind the balance view model; the repository and
        // user profile providers are shared by both factories.
        val getProfileUseCaseProvider = GetProfileUseCaseProvider(profileComponent)
        val okHttpClientProvider = OkHttpClientProvider(networkComponent)
        val networkClientProvider = NetworkClientProvider(okHttpClientProvider, 6)
        val apiServiceProvider = ApiServiceProvider(networkClientProvider, 3)
        // mapperFactory is the single ConfigProvider.Holder.INSTANCE, not a new object per
        // component.
        val mapperFactory: ConfigProvider = ConfigProvider.Holder.INSTANCE
        val serviceFactory = ServiceFactory(3, apiServiceProvider, mapperFactory)
        val userProfileProvider = UserProfileProvider(profileComponent)
        val providerFactory = ProviderFactory(serviceFactory, userProfileProvider, 0)
        val useCaseFactory = UseCaseFactory(serviceFactory, userProfileProvider, 1)
        viewModelFactories = ScreenProvider(
            getProfileUseCaseProvider,
            providerFactory,
            useCaseFactory,
            0
        )
    }

    /**
     * Builds a new Retrofit instance, API service and repository on each call instead of going
     * through the provider graph, so nothing here is reused between calls; only the OkHttpClient
     * and profile repository come from the components.
     */
    override fun engine(): BelvotraBalanceFetcher {
        val okHttpClient = networkComponent.getOkHttpClient()
        ViewUtils.checkDependency(okHttpClient)
        val apiService = createRetrofit(
            "https://authorization-midware.example/", okHttpClient
        ).create(BalanceMutationApi::class.java)
        ViewUtils.checkService(apiService)

        // The repository pairs the API with a mapper from BalanceMutationResultDto to
        // BelvotraBalanceMutationUiModel, and the fetcher below combines it with the user profile
        // repository.
        val mp = BelvotraBalanceRepositoryImpl(apiService, DtoMapper(2) as Mapper<BalanceMutationResultDto, BelvotraBalanceMutationUiModel>)
        val repository = profileComponent.getUserProfileRepository()
        ViewUtils.checkDependency(repository)
        return BelvotraBalanceFetcher(mp, repository)
    }

    /**
     * The map has only the BelvotraBalanceViewModel class as a key, so this factory has no entry for
     * any other view model class.
     */
    fun injectFragment(fragment: BelvotraBalanceFragment) {
        // The fragment's presenter field receives the analytics tracker from the analytics
        // component.
        val tracker = navigator.getAnalyticsTracker()
        ViewUtils.checkDependency(tracker)
        fragment.presenter = tracker

        // A new ViewModelFactory is built for each injected fragment, but every one wraps the same
        // viewModelFactories instance built in init.
        fragment.viewModelFactory = ViewModelFactory(
            mapOf(
                BelvotraBalanceViewModel::class.java to viewModelFactories as Provider<ViewModel>
            )
        )
    }

    /**
     * Reads the use case from profileComponent again on each get().
     */
    class GetProfileUseCaseProvider(val profileComponent: ProfileComponent) :
        Provider<GetProfileUseCaseImpl> {
        override fun get(): GetProfileUseCaseImpl {
            val useCase = profileComponent.getProfileUseCase()
            ViewUtils.checkDependency(useCase)
            return useCase
        }
    }

    /**
     * Same pattern for the OkHttpClient: each get() asks networkComponent, as engine() also does
     * directly.
     */
    class OkHttpClientProvider(val networkComponent: AuthComponent) : Provider<OkHttpClient> {
        override fun get(): OkHttpClient {
            val okHttpClient = networkComponent.getOkHttpClient()
            ViewUtils.checkDependency(okHttpClient)
            return okHttpClient
        }
    }

    /**
     * Supplies the user profile repository to both factories built in init; engine() reads the
     * same repository from profileComponent itself.
     */
    class UserProfileProvider(val profileComponent: ProfileComponent) :
        Provider<UserProfileRepository> {
        override fun get(): UserProfileRepository {
            val repository = profileComponent.getUserProfileRepository()
            ViewUtils.checkDependency(repository)
            return repository
        }
    }
}
