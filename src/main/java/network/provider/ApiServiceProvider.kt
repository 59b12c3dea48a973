/*
 * Dagger factory that builds SegmentApi from the configured apiHost and the injected OkHttpClient.
 * Every get() resolves both providers and creates a new Retrofit instance and service, so nothing
 * is cached here.
 */
package network.provider

import app.api.SegmentApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import app.settings.SettingsStore as IURLConfig
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import okhttp3.OkHttpClient

class ApiServiceProvider(
    okHttpClientProvider: Provider<OkHttpClient>,
    urlConfigProvider: Provider<IURLConfig>,
) : Factory<SegmentApi> {
    val okHttpClientProvider: Provider<OkHttpClient> = okHttpClientProvider
    val urlConfigProvider: Provider<IURLConfig> = urlConfigProvider

    override fun get(): SegmentApi {
        val okHttpClient = okHttpClientProvider.get()
        val urlConfig = urlConfigProvider.get()

        val apiProvider = createRetrofit(
            urlConfig.apiHost,
            okHttpClient
        ).create(SegmentApi::class.java)

        // Keeps the factory contract of a non-null result: a null service throws here instead of
        // reaching callers.
        Preconditions.checkNotNull(apiProvider)
        return apiProvider
    }
}
