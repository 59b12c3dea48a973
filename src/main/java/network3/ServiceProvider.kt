package network3

import app.core.TypedProvider
import app.logging.ViewUtils
import app.settings.SettingsStore
import animation.AppComponent
import discussion.api.DiscussionReplyService
import http.OkHttpClient
import id.belvotra.network.createNetworkClientMoshi
import inject.Provider2

class ServiceProvider(
    okHttpClientProvider: AppComponent.OkHttpClientProvider,
    urlConfigProvider: AppComponent.UrlConfigProvider
) : TypedProvider<DiscussionReplyService> {
    val okHttpClientProvider: Provider2<OkHttpClient> = okHttpClientProvider
    val urlConfigProvider: Provider2<SettingsStore> = urlConfigProvider

    override fun get(): DiscussionReplyService {
        val okHttpClient = okHttpClientProvider.get()
        val urlConfig = urlConfigProvider.get()
        // Each call reads both providers again and builds a new service from urlConfig.timezone
        // and the client. ViewUtils.validate runs on it before it is returned.
        return createNetworkClientMoshi(urlConfig.timezone, okHttpClient)
            .create(DiscussionReplyService::class.java)
            .also { ViewUtils.validate(it) }
    }
}
