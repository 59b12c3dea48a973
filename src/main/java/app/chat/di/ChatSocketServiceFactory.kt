package app.chat.di

import app.chat.model.ChatMapper
import app.core.TypedProvider
import app.inject.Provider2
import id.belvotra.chatapi.data.service.ChatSocketServiceImpl
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

class ChatSocketServiceFactory(
    private val module: MatchMakingModule,
    private val okHttpClientProvider: Provider2<OkHttpClient>,
    private val requestProvider: Provider2<Request>,
    private val protoMapperProvider: Provider2<ChatMapper>,
    private val appScopeProvider: Provider2<CoroutineScope>,
) : TypedProvider<ChatSocketServiceImpl> {
    /**
     * Each call pulls all four dependencies from their providers and builds a new
     * ChatSocketServiceImpl.
     */
    override fun get(): ChatSocketServiceImpl {
        val okHttpClient = okHttpClientProvider.get()
        val request = requestProvider.get()
        val protoMapper = protoMapperProvider.get()
        val appScope = appScopeProvider.get()
        return ChatSocketServiceImpl(okHttpClient, request, protoMapper, appScope)
    }
}
