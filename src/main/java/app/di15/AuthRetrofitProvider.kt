/*
 * Factory whose three untyped providers change meaning with the selector: 0 builds a Retrofit
 * client from an OkHttpClient, a SettingsStore and an AuthInterceptor, and any other value builds
 * a FollowUpPopupAction from a Glide RequestManager, a Context and an AnalyticsTracker. The
 * providers must match the chosen branch, or the casts throw ClassCastException.
 */
package app.di15

import android.content.Context
import app.auth.AuthInterceptor
import dagger.internal.Factory
import javax.inject.Provider
import app.settings.SettingsStore
import analytics2.AnalyticsTracker
import id.belvotra.network.createRetrofit
import id.belvotra.social.view.phone_contacts.FollowUpPopupAction
import okhttp3.OkHttpClient

/**
 * Selector 0 builds the Retrofit client with the extra auth interceptor,
 * otherwise the providers supply the arguments of [FollowUpPopupAction].
 */
class AuthRetrofitProvider(
    val okHttpClientProvider: Provider<*>,
    val urlConfigProvider: Provider<*>,
    val interceptorProvider: Provider<*>,
    val selector: Int
) : Factory<Any> {

    override fun get(): Any =
        when (selector) {
            0 -> {
                val httpClient = okHttpClientProvider.get() as OkHttpClient
                val self = urlConfigProvider.get() as SettingsStore
                val interceptor = interceptorProvider.get() as AuthInterceptor
                // newBuilder copies the base client's settings, so the interceptor is added only
                // to the derived client and the shared OkHttpClient is left unchanged.
                val builder = httpClient.newBuilder()
                builder.interceptors().add(interceptor)
                val client = builder.build()
                createRetrofit(self.token, client)
            }
            else -> {
                val glide = okHttpClientProvider.get() as com.bumptech.glide.RequestManager
                val context = urlConfigProvider.get() as Context
                val tracker = interceptorProvider.get() as AnalyticsTracker
                FollowUpPopupAction(context, glide, tracker)
            }
        }
}
