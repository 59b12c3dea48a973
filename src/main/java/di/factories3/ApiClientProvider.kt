/*
 * Works like AlternateApiClientProvider but uses SettingsStore.phone. Each get() reads phone at
 * call time and builds a new Retrofit instance, so clients already handed out keep the value they
 * were built with.
 */
package di.factories3

import dagger.internal.Factory
import javax.inject.Provider
import app.settings.SettingsStore
import id.belvotra.network.createRetrofit
import okhttp3.OkHttpClient

/**
 * Creates the Retrofit client for the [SettingsStore.phone] base URL.
 */
class ApiClientProvider(
    val okHttpClientProvider: Provider<OkHttpClient>,
    val urlConfigProvider: Provider<SettingsStore>
) : Factory<Any> {

    override fun get(): Any {
        val okHttpClient = okHttpClientProvider.get()
        return createRetrofit(urlConfigProvider.get().phone, okHttpClient)
    }
}
