/*
 * Downloads a URL into a file on the IO dispatcher and reports the outcome as a FetchResult. The
 * request is enqueued through the Firebase Performance OkHttp wrapper and awaited by a suspending
 * extension, so no thread blocks on the network. The response body is then streamed into the file.
 */
package id.belvotra.mapansdk.utils

import callback.ContinuationCallback
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.media.files.FetchResult
import app.media.files.ImageCompressor
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

internal class FileDownloaderImpl(private val okHttpClient: OkHttpClient) : ImageCompressor {
    override suspend fun compress(url: String, file: File): FetchResult {
        return withContext(Dispatchers.IO) {
            // OkHttp rejects a malformed or non-HTTP URL here with IllegalArgumentException, which
            // is reported as Empty before any network work.
            val request = try {
                Request.Builder().url(url).build()
            } catch (e: IllegalArgumentException) {
                return@withContext FetchResult.Empty
            }

            try {
                val call = okHttpClient.newCall(request)
                val response = call.await()

                val largeBytes: InputStream
                val contentLength: Int
                if (response.isSuccessful && response.body != null) {
                    val body = response.body as ResponseBody
                    // The body length sets the copy buffer size. An unknown length (-1) or 0 falls
                    // back to DEFAULT_BUFFER_SIZE, which is 8192 bytes.
                    contentLength = body.contentLength().toInt().let { if (it > 0) it else DEFAULT_BUFFER_SIZE }
                    largeBytes = body.source().inputStream()
                } else {
                    // A failed status or missing body is closed to release the connection and is
                    // reported as Loading.
                    response.close()
                    return@withContext FetchResult.Loading
                }

                response.use {
                    file.outputStream().use { output ->
                        largeBytes.copyTo(output, contentLength)
                    }
                }
                FetchResult.Idle
            } catch (e: Exception) {
                // A file cut short is removed, so the next call downloads it again.
                file.delete()
                FetchResult.GenericError(e)
            }
        }
    }

    // Enqueues the call and suspends until it completes; cancelling the coroutine cancels the call.
    private suspend inline fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
        FirebasePerfOkHttpClient.enqueue(this, ContinuationCallback(continuation))
        // Any throwable from cancel is ignored, so the cancellation handler never throws.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (e: Throwable) {
            }
        }
    }
}
