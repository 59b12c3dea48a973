/*
 * Uses its two providers in one of two ways, chosen by caseId. Case 0 builds a Retrofit PostApi
 * from an OkHttpClient and a UrlConfig. Any other value builds an InstallReferrerRepositoryImpl
 * from ReferralResources and a ReferralApi, so the field names fit case 0 only.
 */
package app.di11

import app.network.api.PostApi
import dagger.internal.Preconditions as AppModule
import id.belvotra.referral.data.repository.InstallReferrerRepositoryImpl
import id.belvotra.social.util.createRetrofit
import javax.inject.Provider
import app.remote.api.ReferralApi
import dagger.internal.Factory
import app.referral.data.ReferralResources
import app.settings.UrlConfig

class ServiceAndReferrerRepositoryFactory(
    val module: Any,
    val okHttpClient: Provider<*>,
    val pnsService: Provider<*>,
    val caseId: Int,
) : Factory<Any> {

    override fun get(): Any {

        when (caseId) {
            0 -> {
                val okHttp = okHttpClient.get() as okhttp3.OkHttpClient
                val urlConfig = pnsService.get() as UrlConfig
                // A new Retrofit instance and API proxy are created on every call. The check below
                // throws if creation returned null.
                val contentService: PostApi = createRetrofit(urlConfig.getLanguage(), okHttp)
                    .create(PostApi::class.java)
                AppModule.checkNotNullFromProvides(contentService)
                return contentService
            }
            else -> {
                val resources = okHttpClient.get() as ReferralResources
                val api = pnsService.get() as ReferralApi
                return InstallReferrerRepositoryImpl(resources, api)
            }
        }
    }
}
