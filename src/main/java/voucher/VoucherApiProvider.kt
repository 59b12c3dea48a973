package voucher

import app.core.TypedProvider
import app.settings.SettingsStore
import id.belvotra.network.createRetrofit
import inject.Provider2
import okhttp3.OkHttpClient

class VoucherApiProvider(
    val okHttpClientProvider: Provider2<OkHttpClient>,
    val urlConfigProvider: Provider2<SettingsStore>
) : TypedProvider {
    override fun get(): Any {
        val okHttpClient = okHttpClientProvider.get()
        val urlConfig = urlConfigProvider.get()
        // Settings are saved on every get(), before the Retrofit instance is built.
        urlConfig.saveSettings()
        // Retrofit requires the base URL to end with a slash.
        val baseUrl = "https://api.voucher.example/"
        return createRetrofit(baseUrl, okHttpClient)
    }
}
