/*
 * Adds auth headers to each outgoing request and sends it on. proceedWithResponse builds the
 * request from the chain, then hands it, the context and this interceptor to the SessionFactory's
 * proceedHandlingErrors.
 */
package app.network3

import android.content.Context
import app.network5.NetworkPhaseInterceptor
import app.prefs.PreferenceStore
import app.prefs.SharedPrefsPreferenceStore
import app.session.SessionPreferences
import session.SessionFactory
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException

class AuthInterceptor(
    private val appContext: Context,
    private val tokenRepository: SessionPreferences,
    msaPrefManager: SharedPrefsPreferenceStore,
    private val networkHelper: SessionFactory
) : NetworkPhaseInterceptor() {

    private val msaPrefManager: PreferenceStore = msaPrefManager

    /**
     * header() replaces any header of the same name already on the original request.
     */
    override fun buildRequest(chain: Interceptor.Chain): Request {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        val bearerToken = tokenRepository.getToken()
        builder.header("Authorization", "Bearer $bearerToken")
        // A null refresh token or phone number is sent as an empty value, so both headers are
        // always present.
        builder.header("X-Belvotra-Id", msaPrefManager.getRefreshToken() ?: "")
        builder.header("Go-User-Id", msaPrefManager.getPhoneNumber() ?: "")

        return builder.build()
    }

    @Throws(IOException::class)
    override fun proceedWithResponse(chain: RealInterceptorChain): Response {
        val request = buildRequest(chain)
        return networkHelper.proceedHandlingErrors(appContext, chain, request, this)
    }
}
