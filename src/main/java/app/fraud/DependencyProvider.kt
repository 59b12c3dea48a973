/*
 * A Dagger factory that builds one of two objects, depending on which constructor created it: a
 * ReferrerApi Retrofit client, or a SubmitIdCardUseCaseImpl. The constructor fixes mode for the
 * instance's lifetime, and get() branches on it. Each branch casts provider output to the type it
 * expects, so a provider of the wrong type fails with ClassCastException only when get() runs.
 */
package app.fraud

import dagger.internal.Factory
import app.di11.AppComponentImpl
import app.dispatch.DispatcherProvider
import app.frauddetection2.FraudVerificationRepository
import javax.inject.Provider
import app.logging.ViewUtils
import app.network.api.ReferrerApi
import app.prefs.PreferenceStore
import app.settings.SettingsStore
import app.util.AppUtils
import id.belvotra.frauddetection_api.domain.usecase.SubmitIdCardUseCaseImpl
import id.belvotra.social.util.createRetrofit
import okhttp3.OkHttpClient

class DependencyProvider : Factory<Any> {
    // 0 builds the submit-ID-card use case, any other value builds the content API client
    private val mode: Int
    val dependency: Any
    val okHttpClientProvider: Provider<*>
    val urlConfigProvider: Provider<*>

    /**
     * Retrofit-client setup: dependency is held as is, and the client and settings are pulled from
     * the two providers on each get().
     */
    constructor(
        dependency: AppUtils,
        okHttpClientProvider: Provider<*>,
        urlConfigProvider: Provider<*>
    ) {
        this.mode = 1
        this.dependency = dependency
        this.okHttpClientProvider = okHttpClientProvider
        this.urlConfigProvider = urlConfigProvider
    }

    /**
     * Use-case setup: here okHttpClientProvider must supply a FraudVerificationRepository and
     * urlConfigProvider a PreferenceStore, because get() casts them to those types.
     */
    constructor(
        okHttpClientProvider: Provider<*>,
        urlConfigProvider: Provider<*>,
        dependency: Provider<*>
    ) {
        this.mode = 0
        this.dependency = dependency
        this.okHttpClientProvider = okHttpClientProvider
        this.urlConfigProvider = urlConfigProvider
    }

    override fun get(): Any {
        return if (mode != 0) {
            create(dependency as AppUtils, (okHttpClientProvider.get() as OkHttpClient) as OkHttpClient, (urlConfigProvider.get() as SettingsStore) as SettingsStore)
        } else {
            // All three providers are asked again on every call, so each get() builds a new use
            // case.
            SubmitIdCardUseCaseImpl(okHttpClientProvider.get() as FraudVerificationRepository, urlConfigProvider.get() as PreferenceStore, (dependency as Provider<*>).get() as DispatcherProvider)
        }
    }

    private fun create(
        dependencyMarker: AppUtils,
        okHttpClient: OkHttpClient,
        urlConfig: SettingsStore
    ): ReferrerApi {
        // The settings store's language value is passed as the first argument, and the built API
        // is registered with ViewUtils as a side effect of every get().
        val referrerApi = createRetrofit(
            urlConfig.getLanguage(),
            okHttpClient
        ).create(ReferrerApi::class.java)
        ViewUtils.setReferrerApi(referrerApi)
        return referrerApi
    }
}
