/*
 * Builds one of three bindings per get call, chosen by id, each from two providers: a
 * SessionClearer over shared and key-value preferences, a UserWallFeedRepository over the database
 * and JSON converter, or a LeaderApi. Casting context only checks its module type, and a wrong
 * type there or from either provider throws ClassCastException.
 */
package di.providers

import android.content.SharedPreferences
import app.contract.SessionClearer
import app.json.JsonConverter
import app.logging.ViewUtils
import app.prefs.KeyValueStore
import app.settings.SettingsStore
import app.util.AppUtils
import dagger.internal.Factory
import id.belvotra.network.createRetrofit
import id.belvotra.social.database.MSADb
import id.belvotra.social.database.newsfeed.UserWallFeedRepository
import javax.inject.Provider
import leader.api.LeaderApi
import okhttp3.OkHttpClient
import network.NetworkClientFactory

/**
 * Provides one of several bindings, selected by [id], from [context] and two providers.
 */
class AppProviderFactory<T>(
    private val context: Any,
    private val firstProvider: Provider<out Any>,
    private val secondProvider: Provider<out Any>,
    private val id: Int,
) : Factory<T> {

    /**
     * The cast to T is unchecked, so an id that does not match the requested type fails only at
     * the caller.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    override fun get(): T = when (id) {
        0 -> {
            (context as AppContextHolder)
            val sharedPreferences = firstProvider.get() as SharedPreferences
            val securePreferenceHandler = secondProvider.get() as KeyValueStore
            SessionClearer(sharedPreferences, securePreferenceHandler) as T
        }
        1 -> {
            (context as NetworkClientFactory)
            val msaDb = firstProvider.get() as MSADb
            val dbDataConverters = secondProvider.get() as JsonConverter
            UserWallFeedRepository(msaDb, dbDataConverters) as T
        }
        else -> {
            (context as AppUtils)
            // Any id other than 0 or 1 lands here; this branch builds its own Retrofit from
            // urlConfig.getToken() and the OkHttpClient on every call instead of taking one from a
            // provider.
            val okHttpClient = firstProvider.get() as OkHttpClient
            val urlConfig = secondProvider.get() as SettingsStore
            val service = createRetrofit(urlConfig.getToken(), okHttpClient).create(LeaderApi::class.java)
            ViewUtils.register(service)
            service as T
        }
    }
}
