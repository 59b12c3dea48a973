/*
 * Serves as one Dagger Factory for thirteen bindings, each built from a single untyped dependency
 * chosen by the index fixed at construction. Case 0 builds a Retrofit from an OkHttpClient and a
 * fixed address. Cases 4 and 8 create API interfaces from a Retrofit and pass them to
 * ViewUtils.checkService. The other cases wrap the dependency in a constructor. A provider whose
 * value has the wrong type for the index fails with ClassCastException.
 */
package provider2

import app.remote.api.CatalogApi
import app.community.CommunityRepository
import app.community2.CommunityProfileAdapter
import config.RemoteConfig
import app.contact.config.SyncContactDisclosureProvider
import dagger.internal.Factory
import app.highlight3.HighlightProductMapper
import app.highlight3.SuggestedProductMapper
import id.belvotra.localstorage.repository.KeyToggleRepositoryImpl
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import app.contacts.data.KeyToggleDao
import app.logging.ViewUtils
import okhttp3.OkHttpClient
import partnership.api.ZalvatroApi
import app.productreview.ReviewDiscussionApi
import app.di9.ProfileRepository
import app.profile3.ProfileUseCase
import app.profile.source.CustomerIdentitySourceImpl
import domain.ReactionRepository
import app.reaction.ReactionUpdateImpl
import retrofit2.Retrofit
import app.productreview.usecase.ReviewDeleteUseCase
import sync.SyncService
import app.data.session.RepositoryUnitSource
import app.splash.SplashRepository
import app.splash.domain.SplashCurrentImageFetcher

class MiscServiceProvider(
    private val provider: Provider<*>,
    private val index: Int
) : Factory<Any> {

    // The index selects which binding this provider builds from its single dependency.
    override fun get(): Any {
        // Indexes 0 to 11 have explicit branches. Index 12 and every other value, negative ones
        // included, build SplashCurrentImageFetcher.
        return when (index) {
            0 -> {
                val okHttpClient = provider.get() as OkHttpClient
                "https://api.garvero.example/".createRetrofit(okHttpClient)
            }
            1 -> KeyToggleRepositoryImpl(provider.get() as KeyToggleDao)
            2 -> ProfileUseCase(provider.get() as ProfileRepository)
            3 -> RepositoryUnitSource(provider.get() as SyncService)
            4 -> {
                // Each call creates a new CatalogApi instance because nothing is cached between
                // calls to get.
                val service = (provider.get() as Retrofit).create(CatalogApi::class.java)
                ViewUtils.checkService(service)
                service
            }
            5 -> SuggestedProductMapper(provider.get() as HighlightProductMapper)
            6 -> ReviewDeleteUseCase(provider.get() as ReviewDiscussionApi)
            // The fully qualified name is needed because app.di9.ProfileRepository is imported
            // under the same simple name for case 2. The two casts target different types, so the
            // providers for cases 2 and 7 are not interchangeable.
            7 -> CustomerIdentitySourceImpl(provider.get() as app.repository.ProfileRepository)
            8 -> {
                val service = (provider.get() as Retrofit).create(ZalvatroApi::class.java)
                ViewUtils.checkService(service)
                service
            }
            9 -> SyncContactDisclosureProvider(provider.get() as RemoteConfig)
            10 -> CommunityProfileAdapter(provider.get() as CommunityRepository)
            11 -> ReactionUpdateImpl(provider.get() as ReactionRepository)
            else -> SplashCurrentImageFetcher(provider.get() as SplashRepository)
        }
    }
}
