/*
 * Dagger factory that builds a new ChatSocketServiceImpl on each get(). It uses the OkHttpClient,
 * the WebSocket Request, the ChatMapper and the application CoroutineScope supplied by its
 * providers. The MatchMakingModule is held but takes no part in building the service.
 */
package app.chat.di

import app.chat.model.ChatMapper
import dagger.internal.Factory
import javax.inject.Provider
import id.belvotra.chatapi.data.service.ChatSocketServiceImpl
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

class ChatSocketServiceFactory(
    private val module: MatchMakingModule,
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val requestProvider: Provider<Request>,
    private val protoMapperProvider: Provider<ChatMapper>,
    private val appScopeProvider: Provider<CoroutineScope>,
) : Factory<ChatSocketServiceImpl> {
    override fun get(): ChatSocketServiceImpl {
        // Each provider is read once per call, so every service gets whatever instance its
        // provider hands out at that moment.
        val okHttpClient = okHttpClientProvider.get()
        val request = requestProvider.get()
        val protoMapper = protoMapperProvider.get()
        val appScope = appScopeProvider.get()
        return ChatSocketServiceImpl(okHttpClient, request, protoMapper, appScope)
    }
}
