/*
 * Dagger factory that builds a new ReactionService client on each get(). It uses the injected
 * OkHttpClient and takes the base URL from the settings store's getTimezone(). The result is
 * returned as Any.
 */
package app.network.provider

import app.api2.ReactionService
import dagger.internal.Factory
import app.settings.SettingsStore
import dagger.internal.Preconditions
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import okhttp3.OkHttpClient

class ApiServiceProvider(
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val urlConfigProvider: Provider<SettingsStore>
) : Factory<Any> {

  override fun get(): Any {
    val okHttpClient = okHttpClientProvider.get()
    val urlConfig = urlConfigProvider.get()
    val reactionServiceApi = createRetrofit(
      baseUrl = urlConfig.getTimezone(),
      okHttpClient = okHttpClient
    ).create(ReactionService::class.java)
    // Throws NullPointerException if create returned null, so callers never receive a null
    // service.
    Preconditions.checkNotNullFromProvides(reactionServiceApi)
    return reactionServiceApi
  }
}
