/*
 * Builds one of three dependencies on demand, picked by an index fixed at construction. get()
 * casts factoryArg and both providers to the types the chosen branch expects, so each index must
 * be paired with matching arguments or a ClassCastException follows. Index 0 yields the paylater
 * info use case, 1 the community timeline feed repository, and any other value a Retrofit-created
 * SearchApi.
 */
package app.di4

import app.contract.AuthRepository
import dagger.internal.Factory
import javax.inject.Provider
import app.json.JsonConverter
import app.logging.ViewUtils
import network.NetworkClientFactory
import app.network.api.SearchApi
import app.prefs.PreferenceStore
import app.settings.SettingsStore
import app.util.AppUtils
import id.belvotra.smartpayapi.domain.usecase.GetPaylaterInfoUseCaseImpl
import id.belvotra.social.database.MSADb
import id.belvotra.social.database.newsfeed.CommunityTimelineFeedRepository
import id.belvotra.social.util.createRetrofit
import pulsa.remote.ZenmeroApiRepository
import okhttp3.OkHttpClient

// providerIndex selects which dependency get() builds
class ProviderFactory(
    private val factoryArg: Any?,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val providerIndex: Int
) : Factory<Any> {
    /**
     * This constructor always selects index 0, so factoryArg must be a Provider that yields an
     * AuthRepository.
     */
    constructor(firstProvider: Provider<*>, secondProvider: Provider<*>, factoryArg: Provider<*>?) : this(factoryArg, firstProvider, secondProvider, 0)

    override fun get(): Any = when (providerIndex) {
        0 -> {
            val preferenceStore = firstProvider.get() as PreferenceStore
            val zenmeroApiRepository = secondProvider.get() as ZenmeroApiRepository
            // Here factoryArg is a Provider resolved on each call, whereas the other branches use
            // factoryArg itself as the value.
            val authRepository = (factoryArg as Provider<*>).get() as AuthRepository
            GetPaylaterInfoUseCaseImpl(preferenceStore, zenmeroApiRepository, authRepository)
        }
        1 -> {
            val networkClientFactory = factoryArg as NetworkClientFactory
            val database = firstProvider.get() as MSADb
            val json = secondProvider.get() as JsonConverter
            CommunityTimelineFeedRepository(database, json)
        }
        else -> {
            val appUtils = factoryArg as AppUtils
            val okHttpClient = firstProvider.get() as OkHttpClient
            val settingsStore = secondProvider.get() as SettingsStore
            // The base URL is read from settingsStore.getAvatarUrl() on every get() call, so each
            // call builds a fresh Retrofit instance.
            val searchApi = createRetrofit(settingsStore.getAvatarUrl(), okHttpClient).create(SearchApi::class.java) as SearchApi
            ViewUtils.checkNotNull(searchApi)
            searchApi
        }
    }
}
