/*
 * Dagger factory that returns a newly built Retrofit instance on each get(). The instance uses the
 * provided OkHttpClient, with the settings store's getTimezone() value as its base URL.
 */
package app.network.provider

import dagger.internal.Factory
import app.settings.SettingsStore
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import okhttp3.OkHttpClient

class RetrofitClientProvider(
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val urlConfigProvider: Provider<SettingsStore>
) : Factory<Any> {

  override fun get(): Any {
    val okHttpClient = okHttpClientProvider.get()
    val urlConfig = urlConfigProvider.get()
    return createRetrofit(urlConfig.getTimezone(), okHttpClient)
  }
}
