package network

import app.segmentation.TokoSegmentationApi
import app.settings.SettingsStore
import app.logging.e_2
import animation.AppComponent
import fa0.a_2
import id.belvotra.network.createRetrofit
import app.core.c_2
import ra0.t_2

class ApiServiceProvider(
    okHttpClientProvider: AppComponent.OkHttpClientProvider,
    urlConfigProvider: AppComponent.UrlConfigProvider,
) : c_2<TokoSegmentationApi> {

    private val okHttpClientProvider: a_2<t_2> = okHttpClientProvider
    private val urlConfigProvider: a_2<SettingsStore> = urlConfigProvider

    /**
     * Each call builds a fresh service instance; nothing here caches it, so callers that need one
     * instance must keep it themselves.
     */
    override fun get(): TokoSegmentationApi {
        val okHttpClient = okHttpClientProvider.get()
        val urlConfig = urlConfigProvider.get()
        // The token refresh runs on every get, before the service is created.
        urlConfig.refreshToken()
        val service = createRetrofit(
            "https://backend.example/",
            okHttpClient
        ).b(TokoSegmentationApi::class.java)
        e_2.t(service)
        return service
    }
}
