/*
 * Dagger factory for the DraftService Retrofit interface, built on the injected OkHttpClient.
 */
package app.di.provider3

import javax.inject.Provider
import dagger.internal.Factory
import app.logging.ViewUtils
import app.settings.SettingsStore
import drafts.MelleNexApi as DraftService
import id.belvotra.network.createNetworkClientMoshi
import okhttp3.OkHttpClient

class DraftServiceProvider(
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val urlConfigProvider: Provider<SettingsStore>
) : Factory<Any> {
    override fun get(): Any {
        val client = okHttpClientProvider.get()
        val settingsStore = urlConfigProvider.get()
        // The base URL is read from SettingsStore.getRefreshUrl() on every get(), so each call
        // builds a new client against the current setting.
        val retrofit = createNetworkClientMoshi(settingsStore.getRefreshUrl(), client)
        val service = retrofit.create(DraftService::class.java)
        ViewUtils.checkNotNull(service)
        return service
    }
}
