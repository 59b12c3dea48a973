/*
 * Builds one of four bindings per get call, chosen by id: a KeyToggleUseCaseImpl over a DAO, a
 * SharedPrefsPreferenceStore, a SegmentApi from a provided Retrofit, or an
 * AuthorizationMiddlewareService. Context is cast only to check its type, and each created API
 * service is passed to ViewUtils.register before it is returned.
 */
package di.providers

import android.content.SharedPreferences
import app.contacts.data.KeyToggleDao
import app.logging.ViewUtils
import app.network.api.AuthorizationMiddlewareService
import app.prefs.SharedPrefsPreferenceStore
import app.remote.api.SegmentApi
import app.support.StorageModule
import app.util.AppUtils
import dagger.internal.Factory
import id.belvotra.localstorage.usecase.KeyToggleUseCaseImpl
import id.belvotra.network.createRetrofit as retrofitClient
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Provides one of several bindings, selected by [id], from [context] and a provider.
 */
class ServiceProviderFactory<T>(
    private val context: Any,
    private val provider: Provider<out Any>,
    private val id: Int,
) : Factory<T> {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    override fun get(): T = when (id) {
        0 -> {
            (context as AppContextHolder)
            val dao = provider.get() as KeyToggleDao
            KeyToggleUseCaseImpl(dao) as T
        }
        1 -> {
            (context as StorageModule)
            val sharedPreferences = provider.get() as SharedPreferences
            SharedPrefsPreferenceStore(sharedPreferences) as T
        }
        // Id 2 and the else branch both expect an AppUtils context but need different provider
        // values: a Retrofit here and an OkHttpClient below.
        2 -> {
            (context as AppUtils)
            val retrofit = provider.get() as Retrofit
            val service = retrofit.create(SegmentApi::class.java)
            ViewUtils.register(service)
            service as T
        }
        else -> {
            (context as AppUtils)
            val okHttpClient = provider.get() as OkHttpClient
            // Any id above 2 lands here, and a new Retrofit is built from a fixed URL string and
            // the OkHttpClient on every get call.
            val service = retrofitClient("https://authorization-midware.service.example/", okHttpClient)
                .create(AuthorizationMiddlewareService::class.java)
            ViewUtils.register(service)
            service as T
        }
    }
}
