/*
 * Provides PulsaRetrofitService the same way as the paylater provider. get() takes an
 * OkHttpClient, calls the settings store, builds a Moshi-based client for a fixed base URL and
 * returns the generated service as Any.
 */
package api.providers

import app.logging.NullCheckAndViewHelpers
import app.settings.SettingsStore
import javax.inject.Provider
import id.belvotra.network.createNetworkClientMoshi
import injection.ApiComponent
import dagger.internal.Factory
import okhttp3.OkHttpClient
import remote.PulsaRetrofitService

class PulsaApiServiceProvider(
    okHttpClientProvider: ApiComponent.OkHttpClientProvider,
    urlConfigProvider: ApiComponent.UrlConfigProvider
) : Factory<Any> {
    /**
     * The ApiComponent provider types are kept as plain Provider fields, so get() relies only on
     * the Provider contract.
     */
    val okHttpClientProvider: Provider<OkHttpClient> = okHttpClientProvider
    val urlConfigProvider: Provider<SettingsStore> = urlConfigProvider

    /**
     * Nothing here caches the result, so every call creates a new service.
     */
    override fun get(): Any {
        val client = okHttpClientProvider.get()

        urlConfigProvider.get().clearPreferences()
        val retrofit = createNetworkClientMoshi("https://pulsa-api-plus.example/", client)

        val api = retrofit.create(PulsaRetrofitService::class.java)

        NullCheckAndViewHelpers.checkNotNullFromProvides(api)
        return api
    }
}
