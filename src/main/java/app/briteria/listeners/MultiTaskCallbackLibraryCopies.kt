// Members of app.briteria.listeners.MultiTaskCallback moved here unchanged:
// copies of library internals merged into the class by the optimizer (a datatransport upload
// backend's request and dropped-event reader, a Facebook feature-manager callback, a Firebase
// remote-config continuation, a database helper getter). No caller in the app uses any of them;
// the served libraries provide them. This file is kept out of the build (build-excluded.txt).

package app.briteria.listeners

import android.database.Cursor
import android.util.Log

import com.facebook.internal.FeatureManager
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.firebase.encoders.EncodingException
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Every method casts target to its own type, so an instance works only for the method its target
 * was made for; any other call fails with ClassCastException. type is read only by apply: 1 sends
 * an upload request, and any other value reads a cursor of events.
 */
class MultiTaskCallbackLibraryCopies(val target: Any?, val type: Int) :
    FeatureManager.Callback, t5.r_2.a_2, com.google.android.gms.tasks.SuccessContinuation<Any?, Any?> {

    fun getDatabase(): Any? {
        // target must be a t5.y_2; the call hands back its writableDatabase as is.
        val dbHelper = target as t5.y_2
        return dbHelper.writableDatabase
    }

    override fun onCompleted(enabled: Boolean) {
        // target may be null, since it is passed to z4.a_2 unchecked. Nothing happens unless the
        // callback reports the feature as enabled.
        val str = target as String?
        if (!enabled) return
        try {
            val reportData = z4.a_2(str)
            // The data goes to v4.a_2.g only when both its b and c are non-null. Any exception
            // while reading it is caught and dropped, so a failure here leaves no trace.
            if (reportData.b != null && reportData.c != null) {
                v4.a_2.g(reportData.a, reportData.toString())
            }
        } catch (e: Exception) { }
    }

    override fun then(input: Any?): com.google.android.gms.tasks.Task<Any?> {
        val presenter = target as FirebaseRemoteConfig
        // The input is cast to Void?, so only null is expected; the continuation's Task comes from
        // FirebaseRemoteConfig.f.
        return FirebaseRemoteConfig.f(presenter, input as Void?)
    }

    override fun apply(input: Any?): Any? {
        when (type) {
            1 -> {
                val request = input as k5.b_2.a_2
                val uploadBackend = target as k5.b_2
                // On the request, a is the URL, b is the payload that gets encoded and c is an
                // optional API key.
                val url: URL = request.a
                val baseLogTag = q5.a_2.b("CctTransportBackend")
                // Log level 4 is Log.INFO, so the URL is logged only when the tag returned by
                // q5.a_2.b allows info logging.
                if (Log.isLoggable(baseLogTag, 4)) {
                    Log.i(baseLogTag, String.format("Making request to: %s", url))
                }
                val connection =
                    FirebasePerfUrlConnection.instrument(request.a.openConnection()) as HttpURLConnection
                // Connecting may take up to 30000 ms; the read timeout comes from the backend's g.
                connection.connectTimeout = 30000
                connection.readTimeout = uploadBackend.g
                connection.doOutput = true
                // Redirects are not followed, so a 301, 302 or 307 reaches the check below and is
                // returned with its Location.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.1.8")
                )
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                // The key header is sent only when the request carries a key; a null key leaves it
                // out.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Connection failures give 500, encoding and other I/O failures give 400.
                try {
                    // The payload is written through a gzip stream, which matches the
                    // Content-Encoding header above. ConnectException and UnknownHostException are
                    // IOException subclasses, so their catches must come first, or they would give
                    // 400 instead of 500.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { gzipStream ->
                            uploadBackend.a.encode(request.b, BufferedWriter(OutputStreamWriter(gzipStream)))
                        }
                    }
                } catch (e: ConnectException) {
                    q5.a_2.b("CctTransportBackend")
                    return k5.b_2.b_3(500, null, 0L)
                } catch (e: UnknownHostException) {
                    q5.a_2.b("CctTransportBackend")
                    return k5.b_2.b_3(500, null, 0L)
                } catch (e: EncodingException) {
                    q5.a_2.b("CctTransportBackend")
                    return k5.b_2.b_3(400, null, 0L)
                } catch (e: IOException) {
                    q5.a_2.b("CctTransportBackend")
                    return k5.b_2.b_3(400, null, 0L)
                }
                // The status is read only after the whole body has been written.
                val responseCode = connection.responseCode
                val statusLogTag = q5.a_2.b("CctTransportBackend")
                if (Log.isLoggable(statusLogTag, 4)) {
                    Log.i(statusLogTag, String.format("Status Code: %d", responseCode))
                }
                q5.a_2.a(
                    connection.getHeaderField("Content-Type"),
                    "CctTransportBackend",
                    "Content-Type: %s"
                )
                q5.a_2.a(
                    connection.getHeaderField("Content-Encoding"),
                    "CctTransportBackend",
                    "Content-Encoding: %s"
                )
                if (responseCode == 301 || responseCode == 302 || responseCode == 307) {
                    // Only for these three codes is the Location header turned into the URL
                    // returned with the status.
                    val url2 = URL(connection.getHeaderField("Location"))
                    val backendResponse =
                        k5.b_2.b_3(responseCode, url2, 0L)
                    return backendResponse
                }
                // Any other status except 200, such as 404, goes back with no URL and 0.
                if (responseCode != 200) {
                    return k5.b_2.b_3(responseCode, null, 0L)
                }
                return connection.inputStream.use { inputStream ->
                    var inputStream2 = inputStream
                    // The response is unzipped only when the server says it is gzip; otherwise the
                    // raw stream is read. Both nested use blocks close their streams once parsing
                    // ends.
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        inputStream2 = GZIPInputStream(inputStream)
                    }
                    inputStream2.use { responseStream ->
                        k5.b_2.b_3(
                            responseCode,
                            null,
                            l5.j_2.a(BufferedReader(InputStreamReader(responseStream))).a
                        )
                    }
                }
            }
            else -> {
                val results = input as Cursor
                val reader = target as t5.r_2
                // Each row gives an int in column 0 and a string in column 1, and each is reported
                // to reader.j as dropped for MAX_RETRIES_REACHED. An empty cursor reports nothing.
                while (results.moveToNext()) {
                    reader.j(
                        results.getInt(0),
                        LogEventDropped.Reason.MAX_RETRIES_REACHED,
                        results.getString(1)
                    )
                }
                return null
            }
        }
    }
}
