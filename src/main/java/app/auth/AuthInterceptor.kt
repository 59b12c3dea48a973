package app.auth

import app.session.SessionPreferences
import ra0.Interceptor
import ra0.Response
import wa0.InterceptorChain

/**
 * The token is read on every call, so a changed token applies to the next request.
 */
class AuthInterceptor(val tokenRepository: SessionPreferences): Interceptor {

    override fun intercept(chain: InterceptorChain): Response {
        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer ${tokenRepository.token}")
            .build()
        return chain.proceed(newRequest)
    }
}
