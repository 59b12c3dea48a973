package network3

import dagger.internal.Factory
import app.logging.ViewUtils
import app.settings.SettingsStore
import discussion.api.ProductDiscussionApi as DiscussionReplyService
import okhttp3.OkHttpClient
import id.belvotra.network.createNetworkClientMoshi
import javax.inject.Provider

class ServiceProvider(
    okHttpClientProvider: Provider<OkHttpClient>,
    urlConfigProvider: Provider<SettingsStore>
) : Factory<DiscussionReplyService> {
    val okHttpClientProvider: Provider<OkHttpClient> = okHttpClientProvider
    val urlConfigProvider: Provider<SettingsStore> = urlConfigProvider

    override fun get(): DiscussionReplyService {
        val okHttpClient = okHttpClientProvider.get()
        val urlConfig = urlConfigProvider.get()
        // Each call reads both providers again and builds a new service from urlConfig.timezone
        // and the client. ViewUtils.logService runs on it before it is returned.
        return createNetworkClientMoshi(urlConfig.timezone, okHttpClient)
            .create(DiscussionReplyService::class.java)
            .also { ViewUtils.logService(it) }
    }
}
