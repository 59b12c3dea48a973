/*
 * Builds a new ProductDiscussionApi on each get() call. It takes the OkHttpClient and the
 * SettingsStore timezone value from their providers, passes both to createRetrofit, creates the
 * service and logs it through ViewUtils before returning it.
 */
package app.inject

import dagger.internal.Factory
import app.logging.ViewUtils
import app.settings.SettingsStore
import javax.inject.Provider
import discussion.api.ProductDiscussionApi
import id.belvotra.network.createRetrofit
import okhttp3.OkHttpClient

class SessionServiceProvider(
    private val okHttpClient: Provider<OkHttpClient>,
    private val urlConfig: Provider<SettingsStore>
): Factory<ProductDiscussionApi> {

    override fun get(): ProductDiscussionApi {
        val token = okHttpClient.get()
        val timeZone = urlConfig.get().timezone
        return createRetrofit(timeZone,token)
            .create(ProductDiscussionApi::class.java)
            .apply {
                ViewUtils.logService(this)
            }
    }
}
