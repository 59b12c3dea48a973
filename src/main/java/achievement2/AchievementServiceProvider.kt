/*
 * Produces the achievement Retrofit instance by pairing the OkHttpClient from one provider with a
 * base address built here from a fixed host and a path segment.
 */
package achievement2

import android.net.Uri
import dagger.internal.Factory
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import okhttp3.OkHttpClient
import app.settings.UrlConfig

class AchievementServiceProvider(
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val urlConfigProvider: Provider<UrlConfig>
) : Factory<Any> {

    override fun get(): Any {
        val okHttpClient = okHttpClientProvider.get()
        // The config is fetched, but the base address is fixed.
        val urlConfig: UrlConfig = urlConfigProvider.get()
        val endpoint: String = Uri.parse("https://api.achievement.example/")
            .buildUpon()
            .appendEncodedPath("goid/")
            .build()
            .toString()
        return endpoint.createRetrofit(okHttpClient)
    }
}
