/*
 * Builds one of three bindings on each get call, chosen by id: a SessionValidator over the
 * preference store, or a ThirdPartyUrlService or NudgeApi created from the provided Retrofit. Each
 * branch first casts context to its expected module type, which only checks it, and each created
 * service is passed to ViewUtils.register before being returned.
 */
package di.providers

import app.contract.SessionValidator
import app.logging.ViewUtils
import app.network2.NetworkModule
import app.thirdparty.api.ThirdPartyUrlService
import app.prefs.PreferenceStore
import app.support.StorageModule
import dagger.internal.Factory
import javax.inject.Provider
import matchmaking.ViewModelScopeKt
import nudge.NudgeApi
import retrofit2.Retrofit

/**
 * Provides one of several bindings, selected by [id], from [context] and a provider.
 */
class ApiProviderFactory<T>(
    private val context: Any,
    private val provider: Provider<out Any>,
    private val id: Int,
) : Factory<T> {

    /**
     * The final cast to T is unchecked, so a mismatch with the type the caller expects surfaces
     * only where the result is used.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    override fun get(): T = when (id) {
        0 -> {
            (context as StorageModule)
            val msaPreferenceManager = provider.get() as PreferenceStore
            SessionValidator(msaPreferenceManager) as T
        }
        1 -> {
            (context as NetworkModule)
            val retrofit = provider.get() as Retrofit
            val service = retrofit.create(ThirdPartyUrlService::class.java)
            ViewUtils.register(service)
            service as T
        }
        else -> {
            (context as ViewModelScopeKt)
            // Reached for any id other than 0 or 1, so an unknown id still yields a NudgeApi.
            val retrofit = provider.get() as Retrofit
            val service = retrofit.create(NudgeApi::class.java)
            ViewUtils.register(service)
            service as T
        }
    }
}
