/*
 * Builds one of four bindings per get call, chosen by id: an AccessTokenParser, a UserApi created
 * from Retrofit, RemoteConfigFeatureFlags, or a TileSegmentRepository. Each branch casts context
 * to its module type only as a check, then casts the provider value, so a mismatch in either
 * throws ClassCastException.
 */
package di.providers

import app.contract.AccessTokenParser
import app.logging.ViewUtils
import app.network2.NetworkModule
import app.remote.api.UserApi
import app.prefs.PreferenceStore
import app.remote.api.SegmentApi
import app.util.AppUtils
import config.RemoteConfig
import coroutine.TransactionMapper
import dagger.internal.Factory
import id.belvotra.menutile.data.repository.TileSegmentRepository
import javax.inject.Provider
import remoteConfig.RemoteConfigFeatureFlags
import retrofit2.Retrofit

/**
 * Provides one of several bindings, selected by [id], from [context] and a provider.
 */
class RepositoryProviderFactory<T>(
    private val context: Any,
    private val provider: Provider<out Any>,
    private val id: Int,
) : Factory<T> {

    /**
     * The cast to T is unchecked, so returning the wrong binding for an id is not caught here.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    override fun get(): T = when (id) {
        0 -> {
            (context as AppContextHolder)
            val msaPreferenceManager = provider.get() as PreferenceStore
            AccessTokenParser(msaPreferenceManager) as T
        }
        1 -> {
            (context as NetworkModule)
            val retrofit = provider.get() as Retrofit
            val service = retrofit.create(UserApi::class.java)
            ViewUtils.register(service)
            service as T
        }
        2 -> {
            (context as TransactionMapper)
            val remoteConfig = provider.get() as RemoteConfig
            RemoteConfigFeatureFlags(remoteConfig) as T
        }
        else -> {
            (context as AppUtils)
            // This branch expects an already built SegmentApi from the provider, not a
            // Retrofit.
            val service = provider.get() as SegmentApi
            // Every id that is not 0, 1 or 2, negatives included, builds this repository; unlike
            // the UserApi branch, nothing is passed to ViewUtils.register here.
            TileSegmentRepository(service) as T
        }
    }
}
