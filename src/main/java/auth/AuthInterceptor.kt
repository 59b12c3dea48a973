/*
 * Sets an Authorization bearer header carrying the given token on every outgoing OkHttp request,
 * replacing any existing one.
 */
package auth

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val msaAccessToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val request2 = request.newBuilder()
            .header("Authorization", "Bearer $msaAccessToken")
            .build()

        return chain.proceed(request2)
    }
}
