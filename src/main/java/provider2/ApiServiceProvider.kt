/*
 * Serves as one Dagger Factory for seventeen bindings, each built from a single untyped
 * dependency. The index fixed at construction decides which type get casts the provider's value to
 * and what it builds from it. Retrofit-backed cases create an API interface and pass it to
 * ViewUtils.checkService. One case builds its own Retrofit from an OkHttpClient and a fixed
 * catalog address. The rest wrap the dependency in a constructor. The index must be paired with a
 * provider of the matching type, otherwise the cast throws ClassCastException.
 */
package provider2

import android.content.Context
import app.remote.api.GarveroApi
import template.api.PostTemplateApi
import app.geo.api.GeoApi
import app.remote.api.ReferralApi
import config.RemoteConfig
import dagger.internal.Factory
import app.discussion4.ProductDiscussionApi
import app.discussion.DiscussionUpdater
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import app.repository.OtherBriteRiaRepository
import briteRia.BriteRiaHideDelegate
import location.FusedLocationSource
import app.logging.ViewUtils
import app.media.files.AuthHeaderProvider
import okhttp3.OkHttpClient
import app.post.RemoteConfigPostHintText
import repository.ProductDiscussionRepository
import app.social.ProductDiscussionEditUseCase
import app.productreview.ProductReviewRepository
import app.profile.LocationDataSourceImpl
import app.repository.StreamSource
import promotion.PromotionPeriodsRepository
import app.remote.PromotionSubmitter
import retrofit2.Retrofit
import app.review.api.ReviewApi
import app.productreview.usecase.ReviewTextUseCase
import app.session.SessionPreferences
import app.prefs.PreferenceStore
import app.preference.PreferenceMsaEnabled
import app.remoteconfig2.MelatiPhoneNumberProvider

class ApiServiceProvider(
    private val provider: Provider<*>,
    private val index: Int
) : Factory<Any> {

    // The index selects which binding this provider builds from its single dependency.
    override fun get(): Any {
        // Indexes 0 to 15 have explicit branches. Every other value, whether negative or above 15,
        // falls to else and builds RemoteConfigPostHintText.
        return when (index) {
            0 -> {
                // provider.get() and create run on every call to get, so each call returns a newly
                // created service rather than a cached one.
                val service = (provider.get() as Retrofit).create(GarveroApi::class.java)
                ViewUtils.checkService(service)
                service
            }
            1 -> {
                val service = (provider.get() as Retrofit).create(PostTemplateApi::class.java)
                ViewUtils.checkService(service)
                service
            }
            // Case 2 and the else branch both take RemoteConfig and differ only in the class they
            // build, so swapping their indexes would still cast without error.
            2 -> MelatiPhoneNumberProvider(provider.get() as RemoteConfig)
            3 -> AuthHeaderProvider(provider.get() as SessionPreferences)
            4 -> {
                // Unlike the other network cases, this one takes an OkHttpClient rather than a
                // Retrofit, and its base address is fixed here.
                val okHttpClient = provider.get() as OkHttpClient
                "https://api.catalog.example/catalog_service_goid/".createRetrofit(okHttpClient)
            }
            5 -> PromotionSubmitter(provider.get() as PromotionPeriodsRepository)
            6 -> {
                val service = (provider.get() as Retrofit).create(ReviewApi::class.java)
                ViewUtils.checkService(service)
                service
            }
            7 -> ReviewTextUseCase(provider.get() as ProductReviewRepository)
            8 -> FusedLocationSource(provider.get() as Context)
            9 -> {
                val service = (provider.get() as Retrofit).create(GeoApi::class.java)
                ViewUtils.checkService(service)
                service
            }
            10 -> LocationDataSourceImpl(provider.get() as StreamSource)
            // Case 11 does the same create-then-check as cases 0, 1, 6 and 9, routed through the
            // companion helper.
            11 -> createPartnersService(provider.get() as Retrofit)
            12 -> BriteRiaHideDelegate(provider.get() as OtherBriteRiaRepository)
            13 -> PreferenceMsaEnabled(provider.get() as PreferenceStore)
            14 -> DiscussionUpdater(provider.get() as ProductDiscussionApi)
            15 -> ProductDiscussionEditUseCase(provider.get() as ProductDiscussionRepository)
            else -> RemoteConfigPostHintText(provider.get() as RemoteConfig)
        }
    }

    companion object {
        /**
         * JvmStatic exposes createPartnersService to Java callers as a static method on
         * ApiServiceProvider.
         */
        @JvmStatic
        fun createPartnersService(retrofit: Retrofit): ReferralApi {
            val service = retrofit.create(ReferralApi::class.java)
            ViewUtils.checkService(service)
            return service
        }
    }
}
