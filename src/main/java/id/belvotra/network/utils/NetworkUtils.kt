/*
 * Two network helpers: one turns an OkHttp request's body into text, the other retries a
 * suspending call with growing delays.
 */
package id.belvotra.network.utils

import okio.Buffer
import java.io.IOException
import app.mapping.ApiResult
import okhttp3.Request
import kotlinx.coroutines.delay

fun parseRequestBody(request: Request): String{
    return try {
        val copy = request.newBuilder()
        val copyReq = copy.build()
        val buffer = Buffer()
        // A null body writes nothing, so the result is an empty string; an IOException returns a
        // fixed message instead.
        copyReq.body?.writeTo(buffer)
        return buffer.readUtf8()
    }catch (e: IOException){
        "Parse request body error"
    }
}

suspend fun <T> retryIO(
    times: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> ApiResult<T>
): ApiResult<T> {
    var currentDelay = initialDelay
    // Makes times minus one early attempts, so times of 1 or less skips the loop and block runs
    // once. Only Loading or Success ends it early.
    repeat(times - 1) {
        val result = block()
        if (result is ApiResult.Loading || result is ApiResult.Success){
            return result
        }
        delay(currentDelay)
        // Example: initialDelay 100, factor 2.0 and maxDelay 300 give waits of 100, 200, 300, 300
        // ms.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // The last attempt's result is returned whatever it is, with no delay after it.
    return block() // last attempt
}
