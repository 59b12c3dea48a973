package mapper

import app.logging.ViewUtils
import app.settings.SettingsStore
import dagger.internal.Factory
import discussion.api.DiscussionRepliesApi
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * Builds the discussion replies service the way SessionServiceProvider builds the discussion
 * service: from the OkHttpClient and the settings' URL, read at each get().
 */
class ReplyAuthorMapperFactory(
    private val okHttpClient: Provider<OkHttpClient>,
    private val urlConfig: Provider<SettingsStore>
) : Factory<DiscussionRepliesApi> {

    override fun get(): DiscussionRepliesApi {
        val token = okHttpClient.get()
        val timeZone = urlConfig.get().timezone
        return createRetrofit(timeZone, token)
            .create(DiscussionRepliesApi::class.java)
            .apply {
                ViewUtils.logService(this)
            }
    }
}
