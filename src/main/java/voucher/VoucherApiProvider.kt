/*
 * Dagger factory for the voucher API. Each get takes the OkHttp client and settings store from
 * their providers and calls saveSettings on the store. It then creates Retrofit from a fixed base
 * URL and that client.
 */
package voucher

import dagger.internal.Factory
import app.settings.SettingsStore
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import okhttp3.OkHttpClient

class VoucherApiProvider(
    val okHttpClientProvider: Provider<OkHttpClient>,
    val urlConfigProvider: Provider<SettingsStore>
) : Factory<Any> {
    override fun get(): Any {
        val okHttpClient = okHttpClientProvider.get()
        val urlConfig = urlConfigProvider.get()
        urlConfig.saveSettings()
        val baseUrl = "https://api.voucher.example/"
        return createRetrofit(baseUrl, okHttpClient)
    }
}
