package di.factories3

import app.core.TypedProvider
import app.di.Provider2
import app.settings.SettingsStore
import id.belvotra.network.createRetrofit
import okhttp3.OkHttpClient

/**
 * Creates the Retrofit client for the [SettingsStore.phone] base URL.
 */
class ApiClientProvider(
    val okHttpClientProvider: Provider2<OkHttpClient>,
    val urlConfigProvider: Provider2<SettingsStore>
) : TypedProvider {

    override fun get(): Any {
        val okHttpClient = okHttpClientProvider.get()
        // This differs from AlternateApiClientProvider only in taking the base URL from
        // SettingsStore.phone rather than currency.
        return createRetrofit(urlConfigProvider.get().phone, okHttpClient)
    }
}
