/*
 * Builds one dependency per factory instance from two providers, chosen by the index. Two-argument
 * branches cast each provider's value to the type they need and pass both to a constructor.
 * Indices 1, 2, 5 and 7 build a Retrofit through createNetworkClient. The first provider's value
 * depends on the index and may be a Context, profile source, identity holder, API or OkHttpClient.
 * The second may be an AppsFlyer instance, preference store, mapper or settings store. Both
 * providers are read again on every get, so each call builds a new object.
 */
package app.tracking

import android.content.Context
import dagger.internal.Factory
import app.feed.AvailableFeedModel
import app.feed.repository.AvailableFeedsDataSource
import id.belvotra.social_api.data.dto.AvailableFeedsResultDto
import app.fraud.UserProfileSource
import app.geo.api.GeoApi
import app.mapping.Mapper
import app.prefs.PreferenceStore
import app.profile.IdentityHolder
import app.settings.SettingsStore
import com.appsflyer.AppsFlyerLib
import javax.inject.Provider
import id.belvotra.network.createNetworkClientMoshi
import id.belvotra.profile.data.respository.POIRepositoryImpl
import okhttp3.OkHttpClient
import id.belvotra.help.page.chatbot.ChatBotViewModel
import retrofit2.Retrofit
import id.belvotra.frauddetection.page.selfie.UploadSelfieViewModel
import social.feed.api.SocialFeedApi

class ServiceProviderFactory constructor(
    provider: Provider<*>,
    urlConfigProvider: Provider<*>,
    val index: Int
) : Factory<Any> {
    val okHttpProvider: Provider<*> = provider
    val urlConfigProvider: Provider<*> = urlConfigProvider

    override fun get(): Any {
        // Index 8 and every value without its own branch build the available feeds data source, so
        // both providers must then supply a SocialFeedApi and a feed mapper.
        val service =  when (index) {
            0 ->
                (okHttpProvider.get() as Context).let { context ->
                    (urlConfigProvider.get() as AppsFlyerLib).let {
                        AppsFlyerTrackerImpl(context, it)
                    }
                }
            1 -> createNetworkClient()
            2 -> createNetworkClient()
            3 ->
                (okHttpProvider.get() as UserProfileSource).let { source ->
                    (urlConfigProvider.get() as PreferenceStore).let {
                        UploadSelfieViewModel(source, it)
                    }
                }
            4 ->
                (okHttpProvider.get() as IdentityHolder).let { holder ->
                    (urlConfigProvider.get() as PreferenceStore).let {
                        ChatBotViewModel(holder, it)
                    }
                }
            5 -> createNetworkClient()
            6 ->
                (okHttpProvider.get() as GeoApi).let { api ->
                    (urlConfigProvider.get() as PreferenceStore).let {
                        POIRepositoryImpl(api, it)
                    }
                }
            7 -> createNetworkClient()
            else ->
                (okHttpProvider.get() as SocialFeedApi).let { api ->
                    (urlConfigProvider.get() as Mapper<AvailableFeedsResultDto, List<AvailableFeedModel>>).let {
                        AvailableFeedsDataSource(api, it)
                    }
                }
        }
        return service
    }

    /**
     * Reads an OkHttpClient from the first provider and a SettingsStore from the second, then
     * picks the base URL by index: 1 uses the store's email, 2 a fixed catalog URL, 5 the
     * timezone, and 7 or any other index the theme.
     */
    fun createNetworkClient(): Retrofit {
        val baseUrl: String
        val client = okHttpProvider.get() as OkHttpClient
        // This local shadows the property of the same name, so from here on the name refers to the
        // SettingsStore, not the provider.
        val urlConfigProvider =
            urlConfigProvider.get() as SettingsStore

        // Settings are synced only for index 2, and before the base URL is chosen; index 2 uses
        // the fixed URL, so its URL does not depend on the sync.
        if (index == 2) {
            urlConfigProvider.syncSettings()
        }

        baseUrl = when(index) {
            1 -> urlConfigProvider.email
            2 -> "https://api.catalog.shop.example/catalog_service_goid/"
            5 -> urlConfigProvider.timezone
            else -> urlConfigProvider.theme
        }

        return createNetworkClientMoshi(baseUrl, client)
    }
}
