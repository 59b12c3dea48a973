package api.providers

import app.logging.e_2
import app.settings.SettingsStore
import fa0.a_2
import id.belvotra.network.createNetworkClientMoshi
import injection.ApiComponent
import app.core.c_2
import ra0.t_2
import remote.PulsaRetrofitService

class PulsaApiServiceProvider(
    okHttpClientProvider: ApiComponent.OkHttpClientProvider,
    urlConfigProvider: ApiComponent.UrlConfigProvider
) : c_2 {
    val okHttpClientProvider: a_2<t_2> = okHttpClientProvider
    val urlConfigProvider: a_2<SettingsStore> = urlConfigProvider

    /**
     * Every call asks both providers again and builds the service from the client returned,
     * against the fixed base URL below.
     */
    override fun get(): Any {
        val client = okHttpClientProvider.get()

        urlConfigProvider.get().clearPreferences()
        val retrofit = createNetworkClientMoshi("https://pulsa-api-plus.example/", client)

        val api = retrofit.b(PulsaRetrofitService::class.java)

        e_2.t(api)
        return api
    }
}
