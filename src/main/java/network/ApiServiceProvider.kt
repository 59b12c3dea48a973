/*
 * Dagger factory for the segmentation API client. Each get() takes the current HTTP client and
 * settings store from their providers and calls refreshToken on the store. It then creates a
 * Retrofit service against a fixed base URL.
 */
package network

import app.segmentation.BelvotraTokoSegmentationApi as TokoSegmentationApi
import app.settings.SettingsStore
import app.logging.NullCheckAndViewHelpers
import javax.inject.Provider
import id.belvotra.network.createRetrofit
import dagger.internal.Factory
import okhttp3.OkHttpClient

class ApiServiceProvider(
    okHttpClientProvider: Provider<OkHttpClient>,
    urlConfigProvider: Provider<SettingsStore>,
) : Factory<TokoSegmentationApi> {

    private val okHttpClientProvider: Provider<OkHttpClient> = okHttpClientProvider
    private val urlConfigProvider: Provider<SettingsStore> = urlConfigProvider

    override fun get(): TokoSegmentationApi {
        val okHttpClient = okHttpClientProvider.get()
        val urlConfig = urlConfigProvider.get()
        // Runs on every get(), before the service is built; no instance is cached here.
        urlConfig.refreshToken()
        val service = createRetrofit(
            "https://backend.example/",
            okHttpClient
        ).create(TokoSegmentationApi::class.java)
        NullCheckAndViewHelpers.checkNotNullFromProvides(service)
        return service
    }
}
