/*
 * Adds an "Authorization: Bearer" header with the current token from SessionPreferences to every
 * request that passes through this OkHttp interceptor.
 */
package app.auth

import app.session.SessionPreferences
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val tokenRepository: SessionPreferences): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer ${tokenRepository.token}")
            .build()
        return chain.proceed(newRequest)
    }
}
