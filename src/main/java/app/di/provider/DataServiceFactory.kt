/*
 * Dagger factory that builds one of two objects, chosen by id: for id 0, a Retrofit instance from
 * an HTTP client; for any other id, a news-feed post repository from a database and a JSON
 * converter.
 */
package app.di.provider

import app.json.JsonConverter
import app.settings.SettingsStore
import javax.inject.Provider
import id.belvotra.network.createRetrofit
import id.belvotra.social.database.MSADb
import id.belvotra.social.database.newsfeed.NewsFeedPostRepository
import dagger.internal.Factory
import okhttp3.OkHttpClient

class DataServiceFactory(
    private val module: Any,
    private val firstProvider : Provider<*>,
    private val secondProvider : Provider<*>,
    private val id : Int
) : Factory<Any> {
    override fun get(): Any {
        // Each get() call builds a new instance. The two providers must supply the types cast
        // below for the chosen id, or a ClassCastException is thrown.
        val instance = when(id) {
            0 -> {
                val okHttpClient = firstProvider.get() as OkHttpClient
                val urlConfig = secondProvider.get() as SettingsStore
                urlConfig.clearCache()
                "https://matchmaking.service.example/".createRetrofit(okHttpClient)
            }
            else -> {
                val db = firstProvider.get() as MSADb
                val converters = secondProvider.get() as JsonConverter
                NewsFeedPostRepository(db, converters)
            }

        }
        return instance
    }

}
