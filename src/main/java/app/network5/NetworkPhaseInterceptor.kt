/*
 * Base OkHttp interceptor. POST requests to the login and sign-up endpoints go straight down the
 * chain, and every other request goes to the subclass's proceedWithResponse. Before that handoff
 * the chain is cast to RealInterceptorChain, so it must be OkHttp's own implementation.
 */
package app.network5

import id.belvotra.network.utils.NetworkPhase
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

abstract class NetworkPhaseInterceptor : Interceptor {

    /**
     * Starts as NORMAL. intercept never reads or changes it.
     */
    var phase = NetworkPhase.NORMAL

    abstract fun buildRequest(chain: Interceptor.Chain): Request

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request().let { request ->
            val path = request.url.encodedPath
            // Both the path suffix and the POST method must match. A GET to a path ending in
            // /login still goes through proceedWithResponse.
            return@let if ((path.endsWith("/login") && request.method == "POST") || (path.endsWith("/sign-up") && request.method == "POST")) {
                chain.proceed(request)
            } else proceedWithResponse(chain as RealInterceptorChain)
        }
    }

    @Throws(IOException::class)
    abstract fun proceedWithResponse(chain: RealInterceptorChain): Response

}
