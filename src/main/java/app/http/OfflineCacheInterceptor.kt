/*
 * An OkHttp interceptor that, when checkConnection reports no connection, rewrites the request to
 * demand a cached answer. Requests made while online pass through unchanged.
 */
package app.http

import android.content.Context
import common.CurrencyFormatter
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

public class OfflineCacheInterceptor(@JvmField val context: Context, @JvmField val maxStaleSeconds: Long) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Connectivity is checked again on every request, so the mode follows the current network
        // state.
        val online = CurrencyFormatter.checkConnection(context)
        if (!online) {
            // Without a connection, only cached responses up to maxStaleSeconds old are accepted.
            request = request.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStaleSeconds")
                .build()
        }
        // With only-if-cached and no usable cached entry, OkHttp returns a 504 response instead of
        // going to the network.
        return chain.proceed(request)
    }
}
