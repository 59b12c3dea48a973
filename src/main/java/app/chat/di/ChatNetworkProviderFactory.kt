/*
 * Builds one of two objects on each get(), chosen by kind. The kind-0 path takes an OkHttpClient
 * and a SettingsStore, calls disableNotifications on the store, then returns a Retrofit for the
 * chat base URL. The kind-1 path reads the same two providers as a FlowProvider and a Fetcher,
 * reads the third provider (stored as module) as a LeaderService, and wraps all three in a new
 * ZalvatroRequestViewModel.
 */
package app.chat.di

import dagger.internal.Factory
import javax.inject.Provider
import app.profile.fetch.LeaderService
import app.bravomex.ZalvatroRequestViewModel
import app.settings.SettingsStore
import app.usecase.Fetcher
import app.usecase.FlowProvider
import id.belvotra.network.createRetrofit
import okhttp3.OkHttpClient

/**
 * kind comes from the public constructor used: 0 builds a Retrofit instance, 1 builds a
 * ZalvatroRequestViewModel. The providers are untyped, so wrong wiring only fails at get() with
 * ClassCastException.
 */
class ChatNetworkProviderFactory private constructor(
    private val kind: Int,
    private val okHttpClientProvider: Provider<Any>,
    private val urlConfigProvider: Provider<Any>,
    private val module: Any,
) : Factory<Any> {
    constructor(
        module: MatchMakingModule,
        okHttpClientProvider: Provider<Any>,
        urlConfigProvider: Provider<Any>,
    ) : this(0, okHttpClientProvider, urlConfigProvider, module)

    /**
     * For kind 1 the third argument is a Provider kept in module, and get() casts it back to
     * Provider<LeaderService>.
     */
    constructor(
        okHttpClientProvider: Provider<Any>,
        urlConfigProvider: Provider<Any>,
        module: Provider<Any>,
    ) : this(1, okHttpClientProvider, urlConfigProvider, module)

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val okHttpClient = okHttpClientProvider.get() as OkHttpClient
                val urlConfig = urlConfigProvider.get() as SettingsStore
                // This runs on every kind-0 get(), before the Retrofit instance is created, so the
                // settings change is repeated each time one is built.
                urlConfig.disableNotifications()
                createRetrofit("https://chat.service.example/", okHttpClient)
            }
            else -> {
                val client = okHttpClientProvider.get() as FlowProvider
                val security = urlConfigProvider.get() as Fetcher
                val updater = (module as Provider<LeaderService>).get()
                ZalvatroRequestViewModel(client, security, updater)
            }
        }
    }
}
