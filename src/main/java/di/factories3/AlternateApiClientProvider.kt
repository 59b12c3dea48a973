package di.factories3

import app.core.TypedProvider
import app.di.Provider2
import app.settings.SettingsStore
import id.belvotra.network.createRetrofit
import okhttp3.OkHttpClient

class AlternateApiClientProvider(
    val okHttpClientProvider: Provider2<OkHttpClient>,
    val urlConfigProvider: Provider2<SettingsStore>
) : TypedProvider {

    override fun get(): Any {
        val okHttpClient = okHttpClientProvider.get()
        // This matches ApiClientProvider except that the base URL comes from
        // SettingsStore.currency, so each client keeps its own base URL.
        return createRetrofit(urlConfigProvider.get().currency, okHttpClient)
    }
}
