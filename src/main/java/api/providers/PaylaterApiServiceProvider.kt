/*
 * Builds the PaylaterApi service on demand: each get() takes an OkHttpClient from its provider,
 * creates a Moshi-based network client for a fixed base URL and returns the generated interface
 * typed as Any.
 */
package api.providers

import app.logging.NullCheckAndViewHelpers
import app.settings.SettingsStore
import javax.inject.Provider
import id.belvotra.network.createNetworkClientMoshi
import dagger.internal.Factory
import okhttp3.OkHttpClient
import paylater.PaylaterApi

class PaylaterApiServiceProvider(
    val okHttpClientProvider: Provider<OkHttpClient>,
    val urlConfigProvider: Provider<SettingsStore>
) : Factory<Any> {

    /**
     * Nothing here caches the result, so each call builds a new client and service.
     */
    override fun get(): Any {
        val client = okHttpClientProvider.get()

        urlConfigProvider.get().unlockSettings()
        val retrofit = createNetworkClientMoshi("https://paylater-api.example/", client)

        val api = retrofit.create(PaylaterApi::class.java)

        NullCheckAndViewHelpers.checkNotNullFromProvides(api)
        return api
    }
}
