/*
 * Builds a new Retrofit client on each get() call by passing SettingsStore's currency value and
 * the injected OkHttpClient to createRetrofit.
 */
package di.factories3

import dagger.internal.Factory
import javax.inject.Provider
import app.settings.SettingsStore
import id.belvotra.network.createRetrofit
import okhttp3.OkHttpClient

class AlternateApiClientProvider(
    val okHttpClientProvider: Provider<OkHttpClient>,
    val urlConfigProvider: Provider<SettingsStore>
) : Factory<Any> {

    override fun get(): Any {
        val okHttpClient = okHttpClientProvider.get()
        return createRetrofit(urlConfigProvider.get().currency, okHttpClient)
    }
}
