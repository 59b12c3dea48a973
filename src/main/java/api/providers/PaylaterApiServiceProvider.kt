package api.providers

import app.logging.e_2
import app.settings.SettingsStore
import fa0.a_2
import id.belvotra.network.createNetworkClientMoshi
import app.core.c_2
import ra0.t_2
import paylater.PaylaterApi

class PaylaterApiServiceProvider(
    val okHttpClientProvider: a_2<t_2>,
    val urlConfigProvider: a_2<SettingsStore>
) : c_2 {

    /**
     * Every call queries both providers again and builds a Paylater service on the fixed base URL
     * with the returned client.
     */
    override fun get(): Any {
        val client = okHttpClientProvider.get()

        urlConfigProvider.get().unlockSettings()
        val retrofit = createNetworkClientMoshi("https://paylater-api.example/", client)

        val api = retrofit.b(PaylaterApi::class.java)

        e_2.t(api)
        return api
    }
}
