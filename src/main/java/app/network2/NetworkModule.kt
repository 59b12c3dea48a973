/*
 * Builds Retrofit clients via AppUtils for a base URL. When the TokenFactory gives a non-empty
 * token, an AuthInterceptor is added to the HTTP client. NetworkModule itself only carries the
 * Context; the static createService, which the provider classes call, does the work.
 */
package app.network2

import android.content.Context
import auth.AuthInterceptor
import app.media.files.AuthToken.TokenFactory
import retrofit2.Retrofit
import app.prefs.AppUtils

class NetworkModule (
    val context: Context
) {
    companion object {
        // Adds an auth interceptor to the client only when a token is available.
        @JvmStatic
        fun createService(
            context: Context,
            baseUrl: String,
            tokenFactory: TokenFactory
        ): Retrofit {
            // A token is requested on every call, and none is kept between calls.
            val token = tokenFactory.create("").token

            return if (token.isNotEmpty()) {
                AppUtils.createRetrofit(
                    baseUrl,
                    AppUtils.createHttpClient(context, AuthInterceptor(token)))
            } else {
                AppUtils.createRetrofit(
                    baseUrl,
                    AppUtils.createHttpClient(context, null))
            }
        }
    }
}
