/*
 * Adds fixed app version headers and the device brand, model, OS release and SDK level to each
 * request, then passes it down the OkHttp chain.
 */
package app.mapping

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // header() replaces any value already set under the same name, so these values override
        // the caller's.
        val requestBuilder = original.newBuilder()
            .header("X-Version-Code", "269002")
            .header("X-App-Version", "2.69.2")
            .header("X-Device-Brand", Build.BRAND)
            .header("X-Device-Model", Build.MODEL)
            .header("X-Os-Version-Release", Build.VERSION.RELEASE)
            .header("X-Os-Version-Sdk-Int", Build.VERSION.SDK_INT.toString())
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
