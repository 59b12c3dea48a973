/*
 * OkHttp interceptor that appends a Content-Type: application/json header to every outgoing
 * request and passes the rebuilt request down the chain.
 */
package app.network4

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Collections

class JsonHeaderInterceptor : Interceptor
{
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response
    {
        val original = chain.request()
        // The tags rebuilt here are discarded; the request is passed on with the rebuilt headers.
        LinkedHashMap<Any?, Any?>()
        val url = original.url
        val tags: Map<*, *> =
            if (original.tag() == null) LinkedHashMap<Any?, Any?>() else mutableMapOf(Any::class.java to original.tag())
        // add does not replace an existing entry, so a request that already carries a Content-Type
        // ends up with two.
        val builder = original.headers.newBuilder().apply {
            add("Content-Type", "application/json")
        }
        if (url == null) throw IllegalStateException("url == null")
        builder.build()
        okhttp3.internal.EMPTY_HEADERS
        if (tags.isEmpty()) emptyMap<Any?, Any?>() else Collections.unmodifiableMap(LinkedHashMap(tags))
        // Only the headers are swapped. The method, url, body and tags of the original request
        // carry over through newBuilder.
        return chain.proceed(original.newBuilder().headers(builder.build()).build())
    }
}
